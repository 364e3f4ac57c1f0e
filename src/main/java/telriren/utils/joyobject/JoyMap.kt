/*
 * Keyed JSON-object view with a typed getter per key, plus creators that return a new empty nested
 * list or map for a key.
 */
package telriren.utils.joyobject

public interface JoyMap : JoyObject {
    public fun number(key: String) : Double?
    public fun string(key: String) : String?
    public fun boolean(key: String) : Boolean?
    public fun array(key: String) : JoyList?
    public fun obj(key: String) : JoyMap?

    public fun createEmptyArray(key: String): JoyList
    public fun createEmptyObject(key: String): JoyMap
}
