/*
 * Sealed Eval type whose shown cases are AndEval, OrEval and UnknownEval.
 */
package telriren.conditions

sealed interface Eval
