/*
 * Multi-select field: a value-based field whose value is a list of strings.
 */
package telriren.multi_select.internal

import telriren.internal.AbstractValueBasedField

internal class MultiSelectFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<List<String>>(wrapped)
