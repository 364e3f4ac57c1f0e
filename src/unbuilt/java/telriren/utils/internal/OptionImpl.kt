package telriren.utils.internal

import telriren.internal.AbstractMappable
import telriren.utils.Option
import telriren.utils.toNonNullableString
import telriren.utils.toNullableString
import telriren.utils.joyobject.JoyMap
import telriren.utils.joyobject.JoyObject

internal class OptionImpl(
    wrapped: MutableMap<String, Any?>
) : AbstractMappable(wrapped), Option {
    override val id: String by lazy { wrapped["_id"].toNonNullableString() }
    override val deleted: Boolean by lazy {
        (wrapped["deleted"] as? Boolean == true)
    }
    override val value: String by lazy { wrapped["value"].toNonNullableString() }
    override val color: String? by lazy { wrapped["color"].toNullableString() }
    override val metadata: JoyMap by lazy {
        val key = "metadata"
        // Replace a missing or non-map value with a fresh map
        if (wrapped[key] as? MutableMap<*, *> == null) {
            wrapped[key] = mutableMapOf<String, Any?>()
        }
        JoyObject(wrapped[key] as MutableMap<String, Any?>)
    }

    /**
     * Equality uses only the id, so two options with the same id but different values are equal;
     * hashCode uses the id too, to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Option && this.id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
