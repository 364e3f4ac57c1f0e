/*
 * Common contract: every value is exposed as a nullable untyped object.
 */
package telriren.value

interface Value {
    val value: Any?
}
