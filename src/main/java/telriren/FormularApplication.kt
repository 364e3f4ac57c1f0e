/*
 * A formula applied to a field, read only through its map.
 */
package telriren

interface FormularApplication : Mappable
