/*
 * Stateless singleton Action; as a data object its toString gives "ShowAction".
 */
package telriren.conditions

data object ShowAction : Action
