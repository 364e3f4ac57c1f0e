package telriren.utils.joyobject

import telriren.tools.joyobject.MapObject

/**
 * Create a JoyObject from an existing Map.
 */
public fun JoyObject(
    map: MutableMap<String, Any?> = mutableMapOf()
): JoyMap = MapObject(map)

/**
 * Any Number becomes a Double, so Long values above 2^53 can lose precision.
 */
public fun JoyObject(value: Number): JoyNumber {
    return JoyNumber(value.toDouble())
}

/**
 * Convert any value to a JoyObject. Maps and lists are copied
 * before being wrapped.
 * 
 * @return the JoyObject representation
 * @throws IllegalArgumentException if the type cannot be converted
 */
public fun Any?.toJoyObject(): JoyObject {
    // The copies are shallow: nested maps and lists inside are still shared with the source.
    return when (val value = this) {
        is Map<*, *> -> {
            // Keys are assumed to be strings; a map with other key types is wrapped without a
            // check.
            @Suppress("UNCHECKED_CAST")
            MapObject(value.toMutableMap() as MutableMap<String, Any?>)
        }
        is List<*> -> {
            ListObject(value.toMutableList())
        }
        is Number -> JoyNumber(value.toDouble())
        is String -> JoyString(value)
        is Boolean -> JoyBoolean(value)
        // Any other type, such as an array or a custom class, throws instead of being converted.
        null -> JoyNull
        else -> throw IllegalArgumentException(
            "Unsupported type: ${value::class.simpleName}"
        )
    }
}
