/*
 * Base for fields holding one value, read from and written to the map's "value" key.
 */
package telriren.internal

import telriren.components.Component

@PublishedApi
internal abstract class AbstractValueBasedField<V>(wrapped: MutableMap<String, Any?>)
    : AbstractField(wrapped), Component
{
    override var value: V?
        get() = wrapped["value"] as? V
        set(value) {
            wrapped["value"] = value
        }
}
