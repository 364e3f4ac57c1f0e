/*
 * Base for fields whose value is a list of items, each built from its map by the subclass's
 * factory.
 */
package telriren.internal

import telriren.Mappable
import telriren.components.Component
import telriren.utils.JsonList

@PublishedApi
internal abstract class AbstractListBasedField<V : Mappable>(wrapped: MutableMap<String, Any?>)
    : AbstractField(wrapped), Component
{
    override val value: List<V> by lazy {
        JsonList(::factory, wrapped, "value")
    }

    abstract fun factory(map: Map<String, Any?>): V
}
