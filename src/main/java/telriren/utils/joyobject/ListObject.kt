/*
 * Wraps a mutable list of plain values so it can be used as a JoyList. Setters store raw values
 * and unwrap ListObject and MapObject arguments to their backing collections. Readers convert
 * entries back through toJoyObject or through typed casts and parsing. array and obj wrap the
 * nested collection itself, so writes through the returned wrapper change this list.
 */
package telriren.utils.joyobject

import telriren.tools.joyobject.MapObject

internal data class ListObject(
    val wrapped: MutableList<Any?>,
) : JoyList {

    override operator fun set(index: Int, value: JoyObject?) {
        when(value){
            is JoyList -> {
                if (value is ListObject) {
                    // The inner list is stored by reference, so later edits made through value
                    // also appear here.
                    wrapped[index] = value.wrapped
                } else {
                    TODO("Unsupported JoyList type")
                }
            }
            is JoyLiteral -> {
                wrapped[index] = value.value
            }
            is JoyMap -> {
                if (value is MapObject) {
                    wrapped[index] = value.wrapped
                } else {
                    TODO("Unsupported JoyMap type")
                }
            }

            null -> { wrapped[index] = null }
        }
    }

    override operator fun set(index: Int, value: Number?) { wrapped[index] = value }

    override operator fun set(index: Int, value: Boolean?) { wrapped[index] = value }

    override operator fun set(index: Int, value: String?) { wrapped[index] = value }

    override operator fun get(index: Int): JoyObject? {
        return wrapped[index]?.toJoyObject()
    }

    override fun number(index: Int): Double? {
        // The value is parsed from its toString form, so a string such as "3.5" also yields 3.5,
        // while non-numeric text yields null.
        return wrapped[index]?.toString()?.toDoubleOrNull()
    }

    override fun string(index: Int): String? {
        return wrapped[index] as? String
    }

    override fun boolean(index: Int): Boolean? {
        // Only the exact text "true" or "false" converts, so "True" yields null.
        return wrapped[index]?.toString()?.toBooleanStrictOrNull()
    }

    override fun array(index: Int): JoyList? {
        return (wrapped[index] as? MutableList<Any?>)?.let { ListObject(it) }
    }

    override fun obj(index: Int): JoyMap? {
        return (wrapped[index] as? MutableMap<String, Any?>)?.let { MapObject(it) }
    }

    override fun push(value: Boolean?) {
        wrapped.add(value)
    }

    override fun push(value: Number?) {
        wrapped.add(value)
    }

    override fun push(value: String?) {
        wrapped.add(value)
    }

    override fun pop(): JoyObject? {
        // An empty list returns null here rather than letting removeAt throw.
        if (wrapped.isEmpty()) {
            return null
        }

        return wrapped.removeAt(wrapped.lastIndex)?.toJoyObject()
    }

    override fun size(): Int {
        return wrapped.size
    }

    override fun iterator(): Iterator<JoyObject> {
        // The iterator walks a new list built by map, so changes to wrapped after this call are
        // not seen.
        return wrapped.map { it.toJoyObject() }.iterator()
    }
}
