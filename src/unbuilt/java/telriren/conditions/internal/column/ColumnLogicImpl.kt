/*
 * Backs column logic with a raw map and exposes the map's conditions entry as a list of column
 * condition objects.
 */
package telriren.conditions.internal.column

import telriren.conditions.column.ColumnConditionDefinition
import telriren.conditions.column.ColumnLogic
import telriren.conditions.internal.AbstractLogicImpl
import telriren.utils.JsonList

@PublishedApi
internal class ColumnLogicImpl(wrapped: Map<String, Any?>): AbstractLogicImpl(wrapped),
    ColumnLogic {
    override val conditions: List<ColumnConditionDefinition> by lazy {
        // Each element is cast to a map before wrapping, so an element that is not a map throws
        // ClassCastException when this lambda runs.
        JsonList({ ColumnConditionDefinitionImpl(it as Map<String, Any?>) }, wrapped, "conditions")
    }

}
