/*
 * The field logic: AbstractLogicImpl's action and eval parsing, under the FieldLogic type.
 */
package telriren.conditions.internal.field

import telriren.conditions.field.FieldLogic
import telriren.conditions.internal.AbstractLogicImpl

@PublishedApi
internal class FieldLogicImpl(wrapped: MutableMap<String, Any?>) : AbstractLogicImpl(wrapped), FieldLogic
