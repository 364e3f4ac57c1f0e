package telriren

import kotlinx.serialization.json.JsonObject

/**
 * Anything backed by a map that can be written out as JSON.
 */
interface Mappable {
    fun toMap(): Map<String, Any?>
    fun toJsonString(): String
    fun toJsonObject(): JsonObject
}
