/*
 * Wraps a nullable Double; toString gives Kotlin's double text, such as "3.0".
 */
package telriren.utils.joyobject

public data class JoyNumber(
    override val value: Double?
) : JoyLiteral {
    override fun toString(): String {
        return value.toString()
    }
}
