/*
 * Dropdown field: a value-based field over a String, also a string component.
 */
package telriren.dropdown.internal

import telriren.components.internal.AbstractStringComponent
import telriren.internal.AbstractValueBasedField

internal class DropdownFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractValueBasedField<String>(wrapped), AbstractStringComponent
