/*
 * Stateless singleton Eval case; as a data object its toString gives "OrEval".
 */
package telriren.conditions

data object OrEval : Eval
