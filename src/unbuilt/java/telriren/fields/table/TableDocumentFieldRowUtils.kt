/*
 * Keeps a table field's two lists in step: rowOrder, a list of row ids, and value, a list of JSON
 * row objects with _id, deleted and cells keys. Adding replaces any entry with the same id at the
 * given position. Deleting drops the id from rowOrder but leaves the JSON entry in value, marked
 * deleted. rows() reads back only unmarked entries. Conversions map each cell by its column type,
 * "dropdown", "text" or "image", and throw on any other type.
 */
package telriren.fields.table

import telriren.IdentifierGenerator
import telriren.fields.TableColumn
import telriren.fields.TableDocumentField
import kollections.getOrNull
import kollections.map
import kollections.mapValues
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.content
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The default index is taken before the old id is removed, so re-adding an existing row moves it
 * to the end: with rowOrder [a,b,c], adding b gives index 3, which is clamped to 2 and yields
 * [a,c,b].
 */
internal fun TableDocumentField.add(row: TableRow, index: Int = rowOrder.size) {
    rowOrder.remove(row.id)
    rowOrder.add(index.coerceAtMost(rowOrder.size), row.id)

    value.find { it.jsonObject["_id"]?.jsonPrimitive?.stringOrNull == row.id }
        ?.let { value.remove(it) }

    // The same index is applied to value, which still holds deleted entries, so a row's positions
    // in the two lists can differ.
    value.add(index.coerceAtMost(value.size), row.toJsonObject())
}

private fun TableDocumentField.find(row: String): RowResult? {
    // Returns null when no entry has this id, so the delete overloads do nothing for unknown rows.
    val value = value.find { it.jsonObject["_id"]?.jsonPrimitive?.stringOrNull == row } ?: return null
    return RowResult(
        value.toRow(tableColumns),
        this.value.indexOf(value),
        rowOrder.indexOf(row),
    )
}


internal fun TableDocumentField.delete(row: String) {
    val found = find(row) ?: return
    rowOrder.remove(found.row.id)
    // The entry is replaced at the same position by a copy flagged deleted, keeping its cells.
    value.removeAt(found.valueIndex)
    value.add(found.valueIndex, found.row.toJsonObject(deleted = true))
}

// By position in rowOrder
internal fun TableDocumentField.delete(row: Int) = delete(rowOrder.getOrNull(row) ?: return)

internal fun TableDocumentField.delete(row: TableRow) = delete(row.id)

/**
 * Every column gets an empty cell: null for dropdown and text, an empty list for image.
 */
internal fun TableDocumentField.newRow(id: String = IdentifierGenerator.default.generate()): TableRow {
    val cells = tableColumns.associate { column -> column.id to column.toCellValue() }
    return TableRow(
        id = id,
        deleted = false,
        cells = cells,
    )
}

private fun JsonObject.toRow(columns: List<TableColumn>): TableRow {
    // A missing _id throws, a missing deleted flag counts as false, and missing cells give an
    // empty map.
    val id = this["_id"]?.jsonPrimitive?.content
        ?: throw IllegalStateException("Row id not found")

    val deleted = this["deleted"]?.jsonPrimitive?.boolean ?: false

    // A cell whose key matches no column throws instead of being dropped.
    val cells = this["cells"]?.jsonObject
        ?.mapValues { (columnId, value) ->
            val column = columns.find { it.id == columnId }
                ?: throw IllegalStateException("Column ($columnId) not found")
            value.toCellValue(column)
        }
        ?: emptyMap()


    return TableRow(
        id = id,
        deleted = deleted,
        cells = cells
    )
}

// A "null" string content is treated the same as a JSON null
private inline val JsonPrimitive.stringOrNull: String?
    get() = if (contentOrNull != "null" && contentOrNull != null) contentOrNull else null

private fun JsonElement.toCellValue(column: TableColumn): CellValue {
    return when (column.type) {
        "dropdown" -> DropCellValue(column, jsonPrimitive.contentOrNull)
        "text" -> TextCellValue(column, jsonPrimitive.contentOrNull)
        "image" -> ImageCellValue(
            column,
            jsonArray.map { it.jsonObject.toUploaded() }
        )

        else -> throw IllegalStateException("Unsupported column value type: ${column.type}")
    }
}

private fun TableColumn.toCellValue(): CellValue {
    return when (type) {
        "dropdown" -> DropCellValue(this, null)
        "text" -> TextCellValue(this, null)
        "image" -> ImageCellValue(this, emptyList())
        else -> throw IllegalStateException("Unsupported table cell type: $type")
    }
}

internal fun TableDocumentField.rows(): List<TableRow> {
    return value
        .filter {
            // Skips deleted entries, and the result follows value's order, not rowOrder's.
            !(it["deleted"]?.jsonPrimitive?.boolean ?: false)
        }
        .map {
            it.toRow(tableColumns)
        }
}

private fun TableRow.toJsonObject(deleted: Boolean = false): JsonObject {
    return JsonObject(
        mapOf(
            "_id" to JsonPrimitive(id),
            "deleted" to JsonPrimitive(deleted),
            "cells" to JsonObject(cells.mapValues { (_, value) -> value.toJsonElement() })
        )
    )
}
