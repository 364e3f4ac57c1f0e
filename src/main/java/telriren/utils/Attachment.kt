package telriren.utils

import telriren.Mappable
import telriren.utils.internal.AttachmentImpl

/**
 * A file or image stored in a field's value.
 */
interface Attachment : Mappable {
    val id: String
    val url: String
    val fileName: String?
    val filePath: String?
    val download: String

    fun copy(id: String = this.id, url: String = this.url, fileName: String? = this.fileName): Attachment
}

internal fun MutableMap<String, Any?>.toAttachment(): Attachment = AttachmentImpl(this)
