/*
 * Typed reads and writes on one JSON object map; each getter answers null when the key is missing
 * or holds another type.
 */
package telriren.tools.joyobject

import telriren.utils.joyobject.JoyList
import telriren.utils.joyobject.JoyMap
import telriren.utils.joyobject.ListObject

/**
 * The JoyMap over a mutable map; nested lists and maps are returned as views that share them.
 */
internal data class MapObject(
    val wrapped: MutableMap<String, Any?>,
) : JoyMap {
    /**
     * Any number type counts, so a stored Long 1 reads as 1.0.
     */
    override fun number(key: String): Double? = (wrapped[key] as? Number)?.toDouble()

    override fun string(key: String): String? = wrapped[key] as? String

    override fun boolean(key: String): Boolean? = wrapped[key] as? Boolean

    override fun array(key: String): JoyList? = (wrapped[key] as? MutableList<Any?>)?.let { ListObject(it) }

    override fun obj(key: String): JoyMap? = (wrapped[key] as? MutableMap<String, Any?>)?.let { MapObject(it) }

    /**
     * Overwrites whatever the key held with a new empty list, which the returned view then fills.
     */
    override fun createEmptyArray(key: String): JoyList = ListObject(mutableListOf<Any?>().also { wrapped[key] = it })

    override fun createEmptyObject(key: String): JoyMap = MapObject(mutableMapOf<String, Any?>().also { wrapped[key] = it })
}
