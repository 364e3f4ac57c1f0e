/*
 * Turns decoded JSON into the nested mutable maps and lists that the live views wrap, and back.
 */
package telriren.utils

import kotlin.reflect.KProperty
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.longOrNull

/**
 * Whole numbers become Long and other numbers Double.
 */
internal fun JsonObject.toMap(): MutableMap<String, Any?> = mapValuesTo(mutableMapOf()) { it.value.toValue() }

private fun JsonElement.toValue(): Any? = when (this) {
    is JsonObject -> toMap()
    is JsonArray -> mapTo(mutableListOf()) { it.toValue() }
    JsonNull -> null
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: double
}

internal fun Map<String, Any?>.toJsonObject(): JsonObject = JsonObject(mapValues { it.value.toJsonElement() })

private fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Map<*, *> -> (this as Map<String, Any?>).toJsonObject()
    is List<*> -> JsonArray(map { it.toJsonElement() })
    else -> throw IllegalArgumentException("Unsupported type: ${this::class.simpleName}")
}

/**
 * The list stored under the property's name, each element map handed to the factory as it is, so
 * edits through the built objects write into this map.
 */
internal fun <T> MutableMap<String, Any?>.listAt(
    property: KProperty<*>,
    factory: (MutableMap<String, Any?>) -> T
): List<T> = JsonList({ factory(it as MutableMap<String, Any?>) }, this, property.name)
