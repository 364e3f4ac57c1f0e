/*
 * Exposes a form field's properties as live views over one shared mutable map, so setters write
 * straight into the map that later gets serialized. Text properties come from toNonNullableString.
 * Boolean flags parse the stored value's string form, so only a case-insensitive "true" gives true
 * and a missing key gives false. The tooltip, logic and metadata are built lazily on first access.
 * The formulas and the initial hidden flag are captured once, at construction.
 */
package telriren.internal

import telriren.Field
import telriren.FormularApplication
import telriren.conditions.field.FieldLogic
import telriren.conditions.internal.field.FieldLogicImpl
import telriren.schemas.internal.AbstractSchema
import telriren.tooltip.ToolTip
import telriren.tooltip.internal.ToolTipImpl
import telriren.utils.joyobject.JoyMap
import telriren.utils.joyobject.JoyObject
import telriren.utils.listAt
import telriren.utils.toNonNullableString

internal abstract class AbstractField(wrapped: MutableMap<String, Any?>) : AbstractSchema(wrapped), Field {
    override var id: String
        get() = wrapped["_id"].toNonNullableString()
        set(value) {
            wrapped["_id"] = value
        }

    override var title: String
        get() = wrapped["title"].toNonNullableString()
        set(value) {
            wrapped["title"] = value
        }

    override var identifier: String
        get() = wrapped["identifier"].toNonNullableString()
        set(value) {
            wrapped["identifier"] = value
        }

    override val disabled: Boolean
        get() = wrapped["disabled"]?.toString()?.toBoolean() ?: false

    // Hidden flag as it was when the field was constructed
    override val initialHiddenState: Boolean = wrapped["hidden"]?.toString()?.toBoolean() ?: false

    /**
     * The setter stores a real Boolean, but initialHiddenState keeps its construction-time value,
     * so the two can differ after a change.
     */
    override var hidden: Boolean
        get() = wrapped["hidden"]?.toString()?.toBoolean() ?: false
        set(value) {
            wrapped["hidden"] = value
        }

    /**
     * ToolTipImpl gets a new map holding copies of the three tip keys, so it is not backed by
     * wrapped; a tipTitle that is not a String becomes null.
     */
    override val tip: ToolTip? by lazy {
        ToolTipImpl(
            mutableMapOf(
                "tipTitle" to (wrapped["tipTitle"] as? String),
                "tipDescription" to (wrapped["tipDescription"] as? String),
                "tipVisible" to (wrapped["tipVisible"]?.toString()?.toBoolean() ?: false)
            )
        )
    }

    override val logic: FieldLogic? by lazy {
        // A present logic entry must be a MutableMap, or the cast throws on first access.
        wrapped["logic"]?.let { FieldLogicImpl(it as MutableMap<String, Any?>) }
    }

    /**
     * The list is read from wrapped once, at construction.
     */
    override val formulas: List<FormularApplication> = wrapped.listAt(Field::formulas) { FormularApplicationImpl(it) }

    // Creates an empty metadata map in the wrapped data when none is present
    override val metadata: JoyMap by lazy {
        "metadata".let { key ->
            if (wrapped[key] !is MutableMap<*, *>) {
                wrapped[key] = mutableMapOf<String, Any?>()
            }
            // JoyObject wraps the same map stored in wrapped, so metadata edits end up in the
            // field's data.
            JoyObject(wrapped[key] as MutableMap<String, Any?>)
        }
    }
}
