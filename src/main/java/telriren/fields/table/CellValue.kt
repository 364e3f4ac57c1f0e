/*
 * Sealed serializable contract pairing a table cell's column with its value.
 */
package telriren.fields.table

import telriren.fields.TableColumn

import kotlinx.serialization.Serializable

@Serializable
sealed interface CellValue {
    val column: TableColumn
    val value: Any?
}
