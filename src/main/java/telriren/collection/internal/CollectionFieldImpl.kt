/*
 * Collection field: a value-based field whose value is typed only as Any.
 */
package telriren.collection.internal

import telriren.internal.AbstractValueBasedField

internal class CollectionFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<Any>(wrapped)
