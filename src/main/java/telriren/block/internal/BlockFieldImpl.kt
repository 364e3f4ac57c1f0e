/*
 * Block field: a value-based field over a String, also a string component.
 */
package telriren.block.internal

import telriren.components.internal.AbstractStringComponent
import telriren.internal.AbstractValueBasedField

internal class BlockFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<String>(wrapped), AbstractStringComponent
