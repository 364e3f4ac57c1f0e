/*
 * Copies a template field's metadata, options and multi flag into a multi-select document field,
 * passing no value argument.
 */
package telriren.transformers

import telriren.fields.MultiSelectDocumentField
import telriren.fields.TemplateField

fun TemplateField.toMultiSelectDocumentField() = MultiSelectDocumentField(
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
  title = title
)
