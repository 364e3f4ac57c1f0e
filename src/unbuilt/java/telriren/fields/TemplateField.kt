/*
 * Holds one template field as a serializable record that implements Field and adds format, option,
 * row and table data.
 */
package telriren.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The input key "_id" fills id; properties with defaults may be missing from input, while the
 * others must be present to decode.
 */
@Serializable
data class TemplateField(
    @SerialName("_id")
    override val id: String,
    override val description: String,
    override val file: String,
    val format: String? = null,
    override val identifier: String,
    val multi: Boolean = false,
    val options: List<Option> = listOf(),
    override val required: Boolean,
    override val disabled: Boolean = false,
    override val tipDescription: String,
    val rowOrder: List<String> = listOf(),
    val tableColumnOrder: List<String> = listOf(),
    val tableColumns: List<TableColumn> = listOf(),
    override val tipTitle: String,
    override val tipVisible: Boolean,
    override val title: String,
    val type: String
) : Field
