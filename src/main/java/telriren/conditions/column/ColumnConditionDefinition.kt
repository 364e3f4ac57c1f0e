/*
 * Defines the column-specific condition contract: a generic condition that also names the field
 * and page it targets, both always non-null strings.
 */
package telriren.conditions.column

import telriren.conditions.ConditionDefinition

/**
 * Represents specific conditions and actions for column operations.
 * This class extends the generic [ConditionDefinition] and adds column-specific properties such as the
 * [field] and the associated [page].
 *
 * @property field The target field for the column condition.
 * @property page The target page for the column operation.
 */
interface ColumnConditionDefinition: ConditionDefinition {
    val field: String
    val page: String
}
