/*
 * Keeps one lazily parsed column list and hands that same list to every row the factory builds.
 */
package telriren.table.internal

import telriren.internal.AbstractListBasedField
import telriren.internal.AbstractMappable
import telriren.table.Column
import telriren.table.Row
import telriren.utils.JsonList
import telriren.utils.internal.AbstractRowImpl

/**
 * A table field: its value is the rows under "value", each given the columns under "tableColumns".
 */
internal class TableFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractListBasedField<Row>(wrapped) {
    /**
     * Built once on first use; a missing tableColumns key gives no columns.
     */
    private val columns: List<Column> by lazy {
        JsonList({ ColumnImpl(it as MutableMap<String, Any?>) }, wrapped, "tableColumns")
    }

    /**
     * The element map is cast, not copied, so row edits such as timeZone land in the field's
     * value.
     */
    override fun factory(map: Map<String, Any?>): Row = RowImpl(columns, map as MutableMap<String, Any?>)
}

private class ColumnImpl(wrapped: MutableMap<String, Any?>) : AbstractMappable(wrapped), Column

private class RowImpl(columns: List<Column>, wrapped: MutableMap<String, Any?>) : AbstractRowImpl(columns, wrapped)
