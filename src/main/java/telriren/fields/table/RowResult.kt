package telriren.fields.table

/**
 * A row together with its index in the value array and in the row order.
 */
internal data class RowResult(
    val row: TableRow,
    val valueIndex: Int,
    val rowOrderIndex: Int
)
