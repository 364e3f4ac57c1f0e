/*
 * Builds a text document field from a template field, passing shared attributes positionally and
 * the title by name.
 */
package telriren.transformers

import telriren.fields.TemplateField
import telriren.fields.TextDocumentField

inline fun TemplateField.toTextDocumentField(): TextDocumentField {
    return TextDocumentField(
        id,
        description,
        file,
        identifier,
        required,
        tipDescription,
        tipTitle,
        tipVisible,
        title = title
    )
}
