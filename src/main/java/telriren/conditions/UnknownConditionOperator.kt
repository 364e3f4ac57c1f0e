/*
 * Equality compares notation, so two instances built with ">=" are equal; null is allowed.
 */
package telriren.conditions

data class UnknownConditionOperator(val notation: Any?) : ConditionOperator
