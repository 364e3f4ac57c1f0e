/*
 * Builds the fallback document field for unrecognised template types, copying the shared
 * attributes and keeping the original type string.
 */
package telriren.transformers

import telriren.fields.TemplateField
import telriren.fields.UnsupportedDocumentField

inline fun TemplateField.toUnsupportedDocumentField(): UnsupportedDocumentField {
    return UnsupportedDocumentField(
        id,
        description,
        file,
        identifier,
        required,
        tipDescription,
        tipTitle,
        tipVisible,
        title = title,
        type = type
    )
}
