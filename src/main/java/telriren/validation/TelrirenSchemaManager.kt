package telriren.validation

import io.github.optimumcode.json.schema.ErrorCollector
import io.github.optimumcode.json.schema.JsonSchema
import io.github.optimumcode.json.schema.ValidationError
import io.telriren.models.BuildKonfig
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A manager class responsible for validating JSON documents against predefined Telriren JSON schemas.
 *
 * The primary purpose of `TelrirenSchemaManager` is to ensure that a given JSON document adheres
 * to the structure, rules, and constraints defined in the relevant JSON schema. This class is used
 * internally and should not be directly interacted with by the consumer.
 *
 * The validation process involves:
 * - Parsing the document's JSON string representation.
 * - Extracting the document's version and looking up the schema for that version.
 * - Ensuring compatibility of the document and schema versions.
 * - Validating the document using the appropriate schema for its version.
 *
 * Consumers should not interact directly with this class but rather rely on the extension
 * function provided for the `Document` class.
 */
internal object TelrirenSchemaManager {

    /**
     * The current SDK version.
     */
    val SdkVersion: Version = Version(BuildKonfig.SDK_VERSION)

    /**
     * Validates the given JSON document string against its schema.
     *
     * Steps include parsing the document, extracting its schema version, ensuring
     * compatibility with the schema, and validating against the appropriate schema.
     *
     * - Parameter documentJson: The JSON string representation of the document to validate.
     * - Returns: A `SchemaError` if validation fails, or `null` if validation succeeds.
     */
    fun validateSchema(documentJson: String): SchemaError? {

        // Ensure the document JSON string is not blank
        if (documentJson.isBlank()) {
            // Blank input gets the default version in its details, while unparseable input below
            // gets none.
            return validationError(
                "Empty/Blank string is not a valid JoyDoc",
                Version.default
            )
        }

        // Parse the document JSON into an object
        val jsonObject = try {
            // Both malformed JSON and valid JSON that is not an object, such as an array, end up
            // here.
            parser.parseToJsonElement(documentJson).jsonObject
        } catch (e: Exception){
            return validationError(
                "Provided JoyDoc is not a valid json object"
            )
        }

        // Initialize an error collector to capture validation issues
        val errors = mutableListOf<ValidationError>()

        // Determine the document schema version
        val documentVersion = jsonObject[DOCUMENT_VERSION_KEY]?.jsonPrimitive?.content?.let { toVersion(it) }
            ?: Version.default

        // Ensure there is a valid schema available for the document version
        val schema = schemaFor(documentVersion) ?: return versionError(
            documentVersion
        )

        // Retrieve the schema version
        val schemaVersionString = schema.jsonObject[SCHEMA_VERSION_KEY]?.jsonPrimitive?.content
        // A schema without its own version key is treated as a broken bundled schema and throws
        // instead of returning an error.
        checkNotNull(schemaVersionString) { "Should contain: $SCHEMA_VERSION_KEY" }

        // The document version picks the schema, but the compatibility check and reported errors
        // use the version the schema declares.
        val schemaVersion = toVersion(schemaVersionString)

        // Check compatibility between document and schema versions
        if (!documentVersion.compatibleWith(schemaVersion)) {
            // Mismatched versions stop before any structural validation runs.
            return versionError(documentVersion, schemaVersion)
        }

        // Validate the document against the schema
        return if (JsonSchema.fromJsonElement(schema).validate(
                jsonObject,
                ErrorCollector { errors.add(it) })
        ) {
            null // Validation succeeded
        } else {
            // Convert the collected errors into a message and return as a validation error
            errors.asMessage()?.run {
                // Collected errors become one message; if none were collected despite failure, a
                // generic message is returned so failure never returns null.
                validationError(this, schemaVersion)
            } ?: validationError("Unknown error occurred", schemaVersion)
        }
    }

    // The key for schema version
    private const val SCHEMA_VERSION_KEY = "\$telrirenSchemaVersion"
    // The key for document version
    private const val DOCUMENT_VERSION_KEY = "v"
}
