/*
 * Sealed, so every Action implementation must sit in this package and module, which lets a `when`
 * over it be exhaustive.
 */
package telriren.conditions

sealed interface Action
