package telriren.table

import telriren.Mappable

/**
 * A row's cell values keyed by column id.
 */
interface Cells : Mappable
