/*
 * Backs a column condition with a raw key-value map, reading field and page from it and inheriting
 * the shared condition behaviour from the abstract base.
 */
package telriren.conditions.internal.column

import telriren.conditions.column.ColumnConditionDefinition
import telriren.conditions.internal.AbstractConditionDefinitionImpl
import telriren.utils.toNonNullableString

@PublishedApi
internal class ColumnConditionDefinitionImpl(
    wrapped: Map<String, Any?>,
): AbstractConditionDefinitionImpl(wrapped), ColumnConditionDefinition {
    /**
     * Lazy, so the lookup and conversion run once, on first read, not at construction.
     */
    override val field: String by lazy { wrapped["field"].toNonNullableString() }
    override val page: String by lazy { wrapped["page"].toNonNullableString() }
}
