/*
 * Field for any unlisted type, keeping its value typed only as Any.
 */
package telriren.unknown.internal

import telriren.internal.AbstractValueBasedField

internal class UnknownFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<Any>(wrapped)
