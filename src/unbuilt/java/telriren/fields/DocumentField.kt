/*
 * Sealed common shape for document fields: an untyped value plus a type name.
 */
package telriren.fields

sealed interface DocumentField : Field {
    val value: Any?
    val type: String
}
