/*
 * Serializable record of an id, a deleted flag and a string value, with id stored under the "_id"
 * key.
 */
package telriren.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Option(
        @SerialName("_id")
        val id: String,
        val deleted: Boolean,
        val value: String
)
