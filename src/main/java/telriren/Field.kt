package telriren

import telriren.conditions.field.FieldLogic
import telriren.schemas.Schema
import telriren.tooltip.ToolTip
import telriren.utils.joyobject.JoyMap

/**
 * A form field; its value comes from the Component of its type.
 */
interface Field : Schema {
    var id: String
    var title: String
    var identifier: String
    val disabled: Boolean
    val initialHiddenState: Boolean
    var hidden: Boolean
    val tip: ToolTip?
    val logic: FieldLogic?
    val formulas: List<FormularApplication>
    val metadata: JoyMap
}
