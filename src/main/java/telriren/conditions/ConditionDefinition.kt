/*
 * Pairs an untyped comparison value, which may be null, with a ConditionOperator.
 */
package telriren.conditions

import telriren.Mappable

interface ConditionDefinition : Mappable {
    val value: Any?
    val condition: ConditionOperator
}
