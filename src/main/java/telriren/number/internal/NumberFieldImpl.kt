/*
 * Number field: a value-based field over any Number, which is a Long for whole JSON numbers.
 */
package telriren.number.internal

import telriren.internal.AbstractValueBasedField

internal class NumberFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<Number>(wrapped)
