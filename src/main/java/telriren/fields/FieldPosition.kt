/*
 * Serializable record of one field's size, position and display settings; its id maps to the "_id"
 * key.
 */
package telriren.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The format, targetValue and titleDisplay properties default to null, so decoding works when they
 * are absent.
 */
@Serializable
data class FieldPosition(
    @SerialName("_id") val id: String,
    val displayType: String,
    val field: String,
    val format: String? = null,
    val height: Double,
    val targetValue: String? = null,
    val titleDisplay: String? = null,
    val type: String,
    val width: Double,
    val x: Double,
    val y: Double
)
