/*
 * Wraps a nullable String; toString prints the raw unquoted text, or "null".
 */
package telriren.utils.joyobject

public data class JoyString(
    override val value: String?
) : JoyLiteral {
    override fun toString(): String {
        return value.toString()
    }
}
