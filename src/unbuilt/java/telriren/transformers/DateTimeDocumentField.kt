/*
 * Turns a template field into a date-time document field with no value, taking its format from the
 * matching position.
 */
package telriren.transformers

import telriren.fields.DateTimeDocumentField
import telriren.fields.FieldPosition
import telriren.fields.TemplateField

fun TemplateField.toDateTimeDocumentField(positions: List<FieldPosition>) = DateTimeDocumentField(
  id = id,
  description = description,
  file = file,
  format = positions.find { it.field == id }?.format,
  identifier = identifier,
  required = required,
  tipDescription = tipDescription,
  tipTitle = tipTitle,
  tipVisible = tipVisible,
  title = title,
  value = null
)
