/*
 * A field's applied formula as a plain wrapper over its map.
 */
package telriren.internal

import telriren.FormularApplication

internal class FormularApplicationImpl(wrapped: MutableMap<String, Any?>) : AbstractMappable(wrapped), FormularApplication
