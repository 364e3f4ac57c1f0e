package telriren.validation

import telriren.Document

/**
 * Extension function to validate the Document against its schema version.
 *
 * This function validates the `Document` by its JSON representation and ensures compatibility
 * with the document's schema version. This ensures that the serialized
 * JSON string conforms to the expected structure and version requirements.
 *
 * For more details, refer to the `validateSchema(documentJson: String)` method in
 * `TelrirenSchemaManager` (located in the `telriren.validation` package).
 *
 * @return A `SchemaError` if validation fails, or `null` if validation succeeds.
 */
fun Document.validateSchema(): SchemaError? {
    // Convert the Document to its JSON string representation and validate.
    return TelrirenSchemaManager.validateSchema(documentJson = this.toJsonString())
}
