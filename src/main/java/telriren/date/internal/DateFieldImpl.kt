/*
 * Date field: a value-based field whose value is a Long number.
 */
package telriren.date.internal

import telriren.internal.AbstractValueBasedField

internal class DateFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<Long>(wrapped)
