/*
 * A row's cells over the cells map, with the table's columns kept alongside.
 */
package telriren.table.internal

import telriren.internal.AbstractMappable
import telriren.table.Cells
import telriren.table.Column

internal class CellsImpl(val columns: List<Column>, cells: MutableMap<String, Any?>) : AbstractMappable(cells), Cells
