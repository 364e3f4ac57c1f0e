/*
 * Narrows Value to a read-only list whose elements share type T.
 */
package telriren.value

interface ListValue<T> : Value{
    override val value: List<T>
}
