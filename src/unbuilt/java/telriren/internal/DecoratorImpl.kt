/*
 * Wraps a raw map and exposes the decorator's four optional text properties read from it.
 */
package telriren.internal

import telriren.Decorator
import telriren.utils.toNullableString

internal class DecoratorImpl(
    wrapped: MutableMap<String, Any?>
) : AbstractMappable(wrapped), Decorator {
    /**
     * Unlike the lazy condition wrappers, these values are read eagerly, when the object is
     * constructed.
     */
    override val icon: String? = wrapped["icon"].toNullableString()
    override val label: String? = wrapped["label"].toNullableString()
    override val color: String? = wrapped["color"].toNullableString()
    override val action: String? = wrapped["action"].toNullableString()
}
