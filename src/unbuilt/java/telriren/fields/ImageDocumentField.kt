/*
 * Describes an image field whose value holds uploads, with TYPE as its fixed type tag.
 */
package telriren.fields

import telriren.Uploaded
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serial name matches TYPE, so when encoded polymorphically the discriminator equals the type
 * property.
 */
@Serializable
@SerialName("image")
data class ImageDocumentField(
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
    override var value: List<Uploaded> = emptyList(),
) : DocumentField {
    /**
     * Excluded from encoding, so decoding always yields TYPE rather than reading it from input.
     */
    @Transient
    override val type = TYPE

    companion object {
        const val TYPE = "image"
    }
}
