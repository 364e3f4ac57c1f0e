/*
 * Models a numeric document field that kotlinx.serialization handles under the "number" serial
 * name, keeping the entered value as a nullable Double that stays null until set.
 */
package telriren.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName(NumberDocumentField.TYPE)
data class NumberDocumentField(
    @SerialName("_id")
    override val id: String,
    override val description: String,
    override val file: String,
    override val identifier: String,
    val multi: Boolean = false,
    val options: List<Option> = listOf(),
    override val required: Boolean,
    override val tipDescription: String = "",
    override val tipTitle: String = "",
    override val tipVisible: Boolean = false,
    override val disabled: Boolean = false,
    override val title: String,
    override var value: Double? = null
) : DocumentField {

    /**
     * Transient keeps type out of the encoded fields, and decoding restores it to TYPE.
     */
    @Transient
    override val type: String = TYPE

    companion object {
        const val TYPE = "number"
    }
}
