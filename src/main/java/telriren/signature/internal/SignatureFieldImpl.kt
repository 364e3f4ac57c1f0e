/*
 * Signature field: a value-based field over a String, also a string component.
 */
package telriren.signature.internal

import telriren.components.internal.AbstractStringComponent
import telriren.internal.AbstractValueBasedField

internal class SignatureFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<String>(wrapped), AbstractStringComponent
