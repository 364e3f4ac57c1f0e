/*
 * Sealed base for literal JoyObjects, each exposing its raw value.
 */
package telriren.utils.joyobject

public sealed interface JoyLiteral : JoyObject {
    public val value: Any?
}
