/*
 * Serializable cell value holding a reassignable list of uploads for its column.
 */
package telriren.fields.table

import telriren.Uploaded
import telriren.fields.TableColumn

import kotlinx.serialization.Serializable

@Serializable
data class ImageCellValue(
    override val column: TableColumn,
    override var value: List<Uploaded>
) : CellValue
