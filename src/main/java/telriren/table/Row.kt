package telriren.table

import telriren.Mappable

/**
 * One row of a table field's value.
 */
interface Row : Mappable {
    val id: String
    val cells: Cells
    val deleted: Boolean
    var timeZone: String?
}
