/*
 * Serializable table row: an id, a deleted flag and cells keyed by string.
 */
package telriren.fields.table

import kotlinx.serialization.Serializable

@Serializable
data class TableRow(
    val id: String,
    val deleted: Boolean,
    val cells: Map<String, CellValue>
)
