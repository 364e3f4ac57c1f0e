/*
 * Exposes a row stored as a mutable map through the Row interface. id, cells and deleted are read
 * once on first access and cached, while timeZone reads and writes the map's "tz" entry every
 * time.
 */
package telriren.utils.internal

import telriren.internal.AbstractMappable
import telriren.table.Cells
import telriren.table.Column
import telriren.table.Row
import telriren.table.internal.CellsImpl
import telriren.utils.toNonNullableString
import telriren.utils.toNullableString

@PublishedApi
internal abstract class AbstractRowImpl(
    columns: List<Column>, wrapped: MutableMap<String, Any?>
) : AbstractMappable(wrapped), Row {
    override val id: String by lazy { wrapped["_id"].toNonNullableString() }

    override val cells: Cells by lazy {
        // A missing or non-map "cells" entry gives CellsImpl a new empty map that is not put back
        // into wrapped.
        val cells = wrapped["cells"] as? MutableMap<String, Any?> ?: mutableMapOf()
        CellsImpl(columns, cells)
    }

    override val deleted: Boolean by lazy {
        (wrapped["deleted"] as? Boolean == true)
    }

    override var timeZone: String?
        get() = wrapped["tz"].toNullableString()
        set(value) {
            wrapped["tz"] = value
        }
}
