/*
 * Image field: like the file field, a list of attachments over the value's element maps.
 */
package telriren.image.internal

import telriren.components.internal.AbstractFileComponent
import telriren.internal.AbstractListBasedField
import telriren.utils.Attachment
import telriren.utils.internal.AttachmentImpl
import telriren.utils.toNonNullableString

internal class ImageFieldImpl(wrapped: MutableMap<String, Any?>) : AbstractListBasedField<Attachment>(wrapped), AbstractFileComponent {
    override val file: String by lazy { wrapped["file"].toNonNullableString() }

    /**
     * Casts rather than copies, so each attachment wraps the stored element map.
     */
    override fun factory(map: Map<String, Any?>): Attachment = AttachmentImpl(map as MutableMap<String, Any?>)
}
