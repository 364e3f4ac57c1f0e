/*
 * Narrows Value to one mutable, nullable value of type T.
 */
package telriren.value

interface SingleValue<T> : Value {
    override var value: T?
}
