/*
 * Equality compares notation, so UnknownAction("x") equals UnknownAction("x"); null is allowed.
 */
package telriren.conditions

data class UnknownAction(val notation: Any?) : Action
