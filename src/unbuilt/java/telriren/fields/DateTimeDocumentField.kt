/*
 * Models a date field of a document for kotlinx serialization, holding its value as a nullable
 * Long alongside an optional format string.
 */
package telriren.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName(DateTimeDocumentField.TYPE)
data class DateTimeDocumentField(
    @SerialName("_id") override val id: String,
    override val description: String,
    override val file: String,
    val format: String? = null,
    override val identifier: String,
    override val required: Boolean,
    override val tipDescription: String = "",
    override val tipTitle: String = "",
    override val tipVisible: Boolean = false,
    override val disabled: Boolean = false,
    override val title: String,
    override var value: Long? = null
) : DocumentField {
    // Ensures that 'type' is automatically "date" and doesn't need to be manually set during initialization
    @Transient
    override val type: String = TYPE


    companion object {
        /**
         * Serves as both the serial name and the transient type property, so the two always carry
         * the same value.
         */
        const val TYPE = "date"
    }
}
