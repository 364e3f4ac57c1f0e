/*
 * Each entry carries a fixed notation string; for example, NotEquals holds "!=" and GreaterThan
 * holds ">".
 */
package telriren.conditions

enum class Condition(val notation: String) {
    Filled(notation = "*="),
    Empty(notation = "null="),
    Equals(notation = "="),
    NotEquals(notation = "!="),
    Contains(notation = "?="),
    GreaterThan(notation = ">"),
    LessThan(notation = "<")
}
