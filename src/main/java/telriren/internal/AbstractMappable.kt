/*
 * Wraps a mutable map as a Mappable. toMap returns that same map, and toJsonString encodes it
 * through toJsonObject as JSON indented with two spaces.
 */
package telriren.internal

import telriren.Mappable
import telriren.utils.toJsonObject

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

internal abstract class AbstractMappable(val wrapped: MutableMap<String, Any?>) : Mappable {
    private val codec = Json {
        prettyPrint = true
        prettyPrintIndent = "  "
    }

    override fun toMap(): Map<String, Any?> = wrapped

    override fun toJsonString(): String = codec.encodeToString(JsonObject.serializer(), toJsonObject())

    override fun toJsonObject(): JsonObject = toMap().toJsonObject()
}
