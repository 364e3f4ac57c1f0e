/*
 * Registers the known DocumentField subclasses for polymorphic serialization, so a field encoded
 * with its class discriminator decodes back to its concrete type.
 */
package telriren.serializers

import telriren.fields.DateTimeDocumentField
import telriren.fields.DocumentField
import telriren.fields.DropDownDocumentField
import telriren.fields.ImageDocumentField
import telriren.fields.MultiSelectDocumentField
import telriren.fields.NumberDocumentField
import telriren.fields.SignatureDocumentField
import telriren.fields.TableDocumentField
import telriren.fields.TextAreaDocumentField
import telriren.fields.TextDocumentField
import telriren.fields.UnsupportedDocumentField
import kotlinx.serialization.modules.SerializersModule

/**
 * A new module is built on each call and must be installed in the serialization format that
 * encodes or decodes DocumentField values.
 */
fun TelrirenSerializersModule(): SerializersModule = SerializersModule {
  polymorphic(DocumentField::class) {
    // A discriminator that matches none of the subclasses below decodes as
    // UnsupportedDocumentField instead of failing.
    defaultDeserializer { UnsupportedDocumentField.serializer() }

    // Each subclass is paired with its generated serializer; a subclass left out here cannot be
    // encoded polymorphically.
    subclass(TextDocumentField::class, TextDocumentField.serializer())
    subclass(NumberDocumentField::class, NumberDocumentField.serializer())
    subclass(SignatureDocumentField::class, SignatureDocumentField.serializer())
    subclass(DateTimeDocumentField::class, DateTimeDocumentField.serializer())
    subclass(MultiSelectDocumentField::class, MultiSelectDocumentField.serializer())
    subclass(DropDownDocumentField::class, DropDownDocumentField.serializer())
    subclass(ImageDocumentField::class, ImageDocumentField.serializer())
    subclass(TableDocumentField::class, TableDocumentField.serializer())
    subclass(TextAreaDocumentField::class, TextAreaDocumentField.serializer())
  }
}
