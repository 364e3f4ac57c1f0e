package telriren.fields.table

import telriren.fields.TableColumn

import kotlinx.serialization.Serializable

/**
 * Cell value for dropdown columns.
 */
@Serializable
data class DropCellValue(
    override val column: TableColumn,
    override var value: String?,
) : CellValue
