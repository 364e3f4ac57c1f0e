/*
 * Serializable text area field for a document, holding title, tip settings and a mutable value
 * that stays null until set.
 */
package telriren.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("textarea")
data class TextAreaDocumentField(
    @SerialName("_id")
    override val id: String,
    override val description: String,
    override val file: String,
    override val identifier: String,
    override val required: Boolean,
    override val tipDescription: String = "",
    override val tipTitle: String = "",
    override val tipVisible: Boolean = false,
    override val disabled: Boolean = false,
    override val title: String,
    override var value: String? = null
): DocumentField {
    /**
     * Never serialized; always set to TYPE, which equals the class's serial name.
     */
    @Transient
    override val type: String = TYPE

    companion object {
        const val TYPE = "textarea"
    }
}
