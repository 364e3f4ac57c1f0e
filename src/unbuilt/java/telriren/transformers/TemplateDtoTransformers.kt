/*
 * Turns a Fillable into a Document. A Document passes through unchanged, while a Template is
 * copied attribute by attribute and each template field is converted by its type string into a
 * text, multi-select, date, number or unsupported document field.
 */
package telriren.transformers

import telriren.Document
import telriren.Fillable
import telriren.Template
import telriren.fields.DocumentField
import telriren.fields.FieldPosition
import telriren.fields.TemplateField

/**
 * The id argument only applies to templates; an existing Document keeps its own id.
 */
fun Fillable.toDocument(id: String = ""): Document {
    return when (this) {
        is Document -> this
        is Template -> this.toDocument(id)
    }
}

private fun Template.toDocument(id: String = ""): Document {
    // Positions of every field across all pages of all files
    val fieldPositions = files.flatMap { it.pages }.flatMap { it.fieldPositions }
    val documentFields = this.fields.map { templateField ->
        templateField.toDocumentField(fieldPositions)
    }
    return Document(
        id = id,
        type = this.type,
        stage = this.stage,
        createdOn = this.createdOn,
        deleted = this.deleted,
        fields = documentFields,
        files = this.files,
        identifier = this.identifier,
        name = this.name
    )
}

private fun TemplateField.toDocumentField(fieldPositions: List<FieldPosition>): DocumentField {
    // Type strings are matched exactly, so any other value, including a differently cased one,
    // yields an unsupported field rather than an error.
    return when (this.type) {
        "text" -> this.toTextDocumentField()
        "multiSelect" -> this.toMultiSelectDocumentField()
        "date" -> this.toDateTimeDocumentField(fieldPositions)

        "number" -> this.toNumberDocumentField()
        else -> this.toUnsupportedDocumentField()
    }
}
