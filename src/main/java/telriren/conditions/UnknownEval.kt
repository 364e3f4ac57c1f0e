/*
 * Equality compares notation, so UnknownEval("xor") equals UnknownEval("xor"); null is allowed.
 */
package telriren.conditions

data class UnknownEval(val notation: Any?) : Eval
