/*
 * Copies a template field's metadata, options and multi flag into a number document field whose
 * value starts as null.
 */
package telriren.transformers

import telriren.fields.NumberDocumentField
import telriren.fields.TemplateField

fun TemplateField.toNumberDocumentField() = NumberDocumentField(
  id = id,
  description = description,
  file = file,
  identifier = identifier,
  multi = multi,
  options = options,
  required = required,
  tipDescription = tipDescription,
  tipTitle = tipTitle,
  tipVisible = tipVisible,
  title = title,
  value = null
)
