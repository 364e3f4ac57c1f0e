/*
 * Serializable CellValue holding a mutable, nullable text value for one TableColumn.
 */
package telriren.fields.table

import telriren.fields.TableColumn
import kotlinx.serialization.Serializable

@Serializable
data class TextCellValue(
    override val column: TableColumn,
    override var value: String?
) : CellValue
