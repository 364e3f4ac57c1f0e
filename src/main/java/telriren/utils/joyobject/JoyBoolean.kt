/*
 * Wraps a nullable Boolean; toString prints "null" when value is null.
 */
package telriren.utils.joyobject

public data class JoyBoolean(
    override val value: Boolean?
) : JoyLiteral {
    override fun toString(): String {
        return value.toString()
    }
}
