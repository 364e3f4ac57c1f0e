/*
 * Narrows generic logic so its condition list holds column-specific condition definitions.
 */
package telriren.conditions.column

import telriren.conditions.Logic

interface ColumnLogic: Logic {
    val conditions: List<ColumnConditionDefinition>
}
