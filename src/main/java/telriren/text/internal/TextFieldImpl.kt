/*
 * Text field: a value-based field over a String, also a string component.
 */
package telriren.text.internal

import telriren.components.internal.AbstractStringComponent
import telriren.internal.AbstractValueBasedField

internal class TextFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<String>(wrapped), AbstractStringComponent
