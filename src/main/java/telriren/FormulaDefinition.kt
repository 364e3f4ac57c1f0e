/*
 * A formula defined on the document, read only through its map.
 */
package telriren

interface FormulaDefinition : Mappable
