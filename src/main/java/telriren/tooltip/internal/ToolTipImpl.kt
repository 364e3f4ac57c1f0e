/*
 * A field tip as a plain wrapper over its stored map.
 */
package telriren.tooltip.internal

import telriren.internal.AbstractMappable
import telriren.tooltip.ToolTip

internal class ToolTipImpl(wrapped: MutableMap<String, Any?>) : AbstractMappable(wrapped), ToolTip
