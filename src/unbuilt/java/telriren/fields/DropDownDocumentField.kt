/*
 * Serializable dropdown field of a document: options hold its choices, and the mutable value
 * starts as null.
 */
package telriren.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serial name "dropdown" names this class when it is encoded polymorphically.
 */
@Serializable
@SerialName(DropDownDocumentField.TYPE)
data class DropDownDocumentField(
    @SerialName("_id") override val id: String,
    override val description: String,
    override val file: String,
    override val identifier: String,
    val options: List<Option> = emptyList(),
    override val required: Boolean,
    override val tipDescription: String = "",
    override val tipTitle: String = "",
    override val tipVisible: Boolean = false,
    override val disabled: Boolean = false,
    override val title: String,
    override var value: String? = null,
) : DocumentField {

    companion object {
        const val TYPE = "dropdown"
    }

    /**
     * Transient, so it is never encoded or decoded and always equals TYPE.
     */
    @Transient
    override val type: String = TYPE
}
