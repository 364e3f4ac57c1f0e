/*
 * Stateless singleton Eval case; as a data object its toString gives "AndEval".
 */
package telriren.conditions

data object AndEval : Eval
