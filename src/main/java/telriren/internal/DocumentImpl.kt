/*
 * Exposes a document stored as a mutable string-keyed map through the typed Document interface.
 * The files, fields and formula lists are built once, when the object is constructed, from the
 * map's list entries. The remaining properties read and write map keys on each access, so changes
 * through setters or set are seen at once by their getters. Every field entry is turned into the
 * implementation class chosen by its "type" value.
 */
package telriren.internal

import telriren.Document
import telriren.Field
import telriren.File
import telriren.FormulaDefinition
import telriren.Stage
import telriren.Type
import telriren.barcode.internal.BarcodeFieldImpl
import telriren.block.internal.BlockFieldImpl
import telriren.chart.internal.ChartFieldImpl
import telriren.collection.internal.CollectionFieldImpl
import telriren.date.internal.DateFieldImpl
import telriren.dropdown.internal.DropdownFieldImpl
import telriren.file.internal.FileFieldImpl
import telriren.image.internal.ImageFieldImpl
import telriren.multi_select.internal.MultiSelectFieldImpl
import telriren.number.internal.NumberFieldImpl
import telriren.signature.internal.SignatureFieldImpl
import telriren.table.internal.TableFieldImpl
import telriren.text.internal.TextFieldImpl
import telriren.text_area.internal.TextAreaFieldImpl
import telriren.unknown.internal.UnknownFieldImpl
import telriren.utils.listAt
import telriren.utils.toMap
import telriren.utils.toNonNullableString
import telriren.utils.toNullableString

import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * @suppress
 * This class is internal. Not to be used or relied on.
 *
 */
@PublishedApi
internal class DocumentImpl(wrapped: MutableMap<String, Any?>) : AbstractMappable(wrapped), Document {

    override val files: List<File> = wrapped.listAt(Document::files) { FileImpl(it) }
    /**
     * Built once at construction, so entries later written under this key through set do not
     * change this list.
     */
    override val fields: List<Field> = wrapped.listAt(Document::fields) {
        // A missing, non-string or unlisted type falls back to an unknown field
        when (runCatching { Type.valueOf(it["type"] as String) }.getOrDefault(Type.Unknown)) {
            Type.text -> TextFieldImpl(it)
            Type.block -> BlockFieldImpl(it)
            Type.textarea -> TextAreaFieldImpl(it)
            Type.dropdown -> DropdownFieldImpl(it)
            Type.barcode -> BarcodeFieldImpl(it)
            Type.number -> NumberFieldImpl(it)
            Type.table -> TableFieldImpl(it)
            Type.collection -> CollectionFieldImpl(it)
            Type.chart -> ChartFieldImpl(it)
            Type.image -> ImageFieldImpl(it)
            Type.file -> FileFieldImpl(it)
            Type.multiSelect -> MultiSelectFieldImpl(it)
            Type.date -> DateFieldImpl(it)
            Type.signature -> SignatureFieldImpl(it)
            else -> UnknownFieldImpl(it)
        }
    }
    override val formulas: List<FormulaDefinition> = wrapped.listAt(Document::formulas) { FormularDefinitionImpl(it) }
    /**
     * The key is "_id", not "id", while identifier below falls back to this value.
     */
    override var id: String
        get() = wrapped["_id"].toNonNullableString()
        set(value) {
            wrapped["_id"] = value
        }
    override var stage: Stage?
        get() = (wrapped["stage"] as? String)?.let { Stage.valueOf(it) }
        set(value) {
            wrapped["stage"] = value?.name
        }
    /**
     * When "identifier" gives null, the id is returned instead; for example, with no "identifier"
     * key and "_id" set to "a1", this returns "a1".
     */
    override var identifier: String
        get() = wrapped["identifier"].toNullableString() ?: id
        set(value) {
            wrapped["identifier"] = value
        }
    override var name: String
        get() = (wrapped["name"] as? String) ?: ""
        set(value) {
            wrapped["name"] = value
        }
    override val type: String
        get() = wrapped["type"].toNonNullableString()
    /**
     * When the key is missing or not a Long, the current time is returned and not stored, so two
     * reads can give different values.
     */
    override val createdOn: Long
        get() = (wrapped["createdOn"] as? Long) ?: Clock.System.now().toEpochMilliseconds()
    override val deleted: Boolean
        get() = (wrapped["deleted"] as? Boolean) ?: false

    /**
     * The cast is unchecked because of type erasure, so a wrong R fails only where the caller uses
     * the result.
     */
    override fun <R> get(key: String): R {
        return wrapped[key] as R
    }

    override fun set(key: String, value: Any?) {
        wrapped[key] = value
    }

    /**
     * Serializes this document to JSON text and parses it back, so the copy gets its own map and
     * its own list objects.
     */
    override fun copy(): Document {
        return DocumentImpl(Json.decodeFromString<JsonObject>(toJsonString()).toMap())
    }
}
