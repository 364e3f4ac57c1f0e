/*
 * Holds one table column's settings for kotlinx.serialization, reading and writing `id` under the
 * "_id" key.
 */
package telriren.fields

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, missing image sizes become 0 and missing options become empty; every other
 * property must be present.
 */
@Serializable
data class TableColumn(
    @SerialName("_id")
    val id: String,
    val identifier: String,
    val maxImageHeight: Int = 0,
    val maxImageWidth: Int = 0,
    val options: List<Option> = listOf(),
    val title: String,
    val type: String,
    val width: Int
)
