/*
 * Singleton literal for JSON null, whose value is always null.
 */
package telriren.utils.joyobject

public data object JoyNull : JoyLiteral {
    override val value = null
    override fun toString(): String {
        return "null"
    }
}
