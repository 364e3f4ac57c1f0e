/*
 * A Schema backed by AbstractMappable over the wrapped map, left abstract.
 */
package telriren.schemas.internal

import telriren.internal.AbstractMappable
import telriren.schemas.Schema

internal abstract class AbstractSchema(wrapped: MutableMap<String, Any?>) : AbstractMappable(wrapped), Schema
