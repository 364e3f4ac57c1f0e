/*
 * Couples exactly one Action with one Eval and adds the Hideable and Mappable contracts.
 */
package telriren.conditions

import telriren.Hideable
import telriren.Mappable

interface Logic : Hideable, Mappable {
    val action: Action
    val eval: Eval
}
