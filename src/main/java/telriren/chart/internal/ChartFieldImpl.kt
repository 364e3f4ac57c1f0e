/*
 * Chart field: a value-based field whose value has no narrower type.
 */
package telriren.chart.internal

import telriren.internal.AbstractValueBasedField

internal class ChartFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<Any>(wrapped)
