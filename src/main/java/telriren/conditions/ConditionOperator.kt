/*
 * Sealed operator set; UnknownConditionOperator holds a raw notation of any type, null included.
 */
package telriren.conditions

sealed interface ConditionOperator
