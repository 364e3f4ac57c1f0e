package telriren.utils.joyobject

/**
 * Base interface for all JoyObject types.
 *
 * A closed interface that represents different JSON-like data structures.
 */
public sealed interface JoyObject
