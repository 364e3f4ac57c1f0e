/*
 * A document formula definition as a plain wrapper over its map.
 */
package telriren.internal

import telriren.FormulaDefinition

internal class FormularDefinitionImpl(wrapped: MutableMap<String, Any?>) : AbstractMappable(wrapped), FormulaDefinition
