/*
 * Barcode field: a value-based field over a String value, also a string component.
 */
package telriren.barcode.internal

import telriren.components.internal.AbstractStringComponent
import telriren.internal.AbstractValueBasedField

internal class BarcodeFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<String>(wrapped), AbstractStringComponent
