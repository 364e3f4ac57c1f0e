/*
 * Reads attachment fields from a wrapped map and caches each one on first access. copy builds a
 * new attachment from a shallow copy of the map with id, url and fileName replaced. toString
 * shortens long url and download values.
 */
package telriren.utils.internal

import telriren.internal.AbstractMappable
import telriren.utils.Attachment
import telriren.utils.toAttachment
import telriren.utils.toNonNullableString
import telriren.utils.toNullableString

internal class AttachmentImpl(
    wrapped: MutableMap<String, Any?>
) : AbstractMappable(wrapped), Attachment {
    override val id: String by lazy { wrapped["_id"].toNonNullableString() }
    override val url: String by lazy { wrapped["url"].toNonNullableString() }
    override val fileName: String? by lazy { wrapped["fileName"].toNullableString() }

    override val filePath: String? by lazy {
        wrapped["filePath"].toNullableString()
    }

    override val download: String by lazy {
        // Falls back to url when the "download" entry reads as null.
        wrapped["download"].toNullableString() ?: url
    }

    override fun copy(
        id: String,
        url: String,
        fileName: String?
    ) = wrapped.toMutableMap()
        .also {
            it["_id"] = id
            it["url"] = url
            it["fileName"] = fileName
        }
        .toAttachment()

    override fun toString(): String {
        // A data URL of 250 chars shows as its first 50 chars, "...", its last 10, then "(250
        // chars)".
        val urlDisplay = if (url.startsWith("data:") && url.length > 100) {
            "${url.take(50)}...${url.takeLast(10)} (${url.length} chars)"
        } else {
            url
        }
        
        return "Attachment(" +
                "id='$id', " +
                "url='$urlDisplay', " +
                "name=$fileName, " +
                "path=$filePath, " +
                "download='${if (download.length > 100) "${download.take(50)}...${download.takeLast(10)}" else download}')"
    }
}
