package telriren.utils.joyobject

/**
 * JSON List object interface.
 *
 * This interface defines operations for JSON list containers that can hold
 * arbitrary JSON values. A list is an ordered collection of values,
 * similar to a JSON array.
 */
public interface JoyList : JoyObject, Iterable<JoyObject> {
    /**
     * Each set overload stores one JSON value kind at an existing index.
     */
    public fun set(index: Int, value: JoyObject?)
    public fun set(index: Int, value: Number?)
    public fun set(index: Int, value: Boolean?)
    public fun set(index: Int, value: String?)
    
    /**
     * Each push overload appends one value to the end of the list.
     */
    public fun push(value: Number?)
    public fun push(value: Boolean?)
    public fun push(value: String?)

    /**
     * Removes and returns the last element; the result type allows null.
     */
    public fun pop(): JoyObject?
    
    /**
     * Get the size of the list.
     * 
     * @return the number of elements in the list
     */
    public fun size(): Int
    
    /**
     * Get the object value at the given index.
     *
     * @return the JoyObject, or null if don't exist
     */
    public fun get(index: Int): JoyObject?

    /**
     * Get the number at the given index.
     * 
     * @param index the index to query
     * @return the number value, or null if element is not a number
     */
    public fun number(index: Int): Double?
    
    /**
     * Get a string at the given index.
     * 
     * @param index the index to query
     * @return the string value, or null if element is not a string
     */
    public fun string(index: Int): String?
    
    /**
     * Get a boolean at the given index.
     * 
     * @param index the index to query
     * @return the boolean value, or null if element is not a boolean
     */
    public fun boolean(index: Int): Boolean?
    
    public fun array(index: Int): JoyList?
    public fun obj(index: Int): JoyMap?
}
