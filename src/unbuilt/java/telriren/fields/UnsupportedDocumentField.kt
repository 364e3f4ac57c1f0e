/*
 * Serializable document field for the "unsupported" type; tip text defaults to empty, tipVisible
 * and disabled default to false, and value is never encoded and stays null.
 */
package telriren.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Under polymorphic serialization, "unsupported" is the discriminator that selects this class.
 */
@SerialName("unsupported")
@Serializable
data class UnsupportedDocumentField(
    @SerialName("_id") override val id: String,
    override val description: String,
    override val file: String,
    override val identifier: String,
    override val required: Boolean,
    override val tipDescription: String = "",
    override val tipTitle: String = "",
    override val tipVisible: Boolean = false,
    override val disabled: Boolean = false,
    override val title: String,
    override val type: String,
) : DocumentField {
    /**
     * Transient properties need a default, so decoded instances always start with null here.
     */
    @Transient
    override var value: Any? = null
        private set
}
