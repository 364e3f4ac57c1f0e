package telriren.tooltip

import telriren.Mappable

/**
 * A field's tip: its map holds tipTitle, tipDescription and tipVisible.
 */
interface ToolTip : Mappable
