/*
 * Stateless singleton Action; as a data object its toString gives "HideAction".
 */
package telriren.conditions

data object HideAction : Action
