package telriren

import telriren.internal.DocumentImpl
import telriren.utils.toMap

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * A fillable form document, a live view over the map decoded from its JSON.
 */
interface Document : Mappable {
    val files: List<File>
    val fields: List<Field>
    val formulas: List<FormulaDefinition>
    var id: String
    var stage: Stage?
    var identifier: String
    var name: String
    val type: String
    val createdOn: Long
    val deleted: Boolean

    fun <R> get(key: String): R
    fun set(key: String, value: Any?)
    fun copy(): Document
}

/**
 * Create a Document from its JSON text.
 */
fun Document(json: String): Document = DocumentImpl(Json.decodeFromString<JsonObject>(json).toMap())
