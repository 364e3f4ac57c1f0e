package telriren.validation

import telriren.Error

/// Represents an error that occurred during schema validation.
sealed class SchemaError(
    override val detail: ErrorDetails,
    override val err: String,
    val code: String,
    override val message: String,

    ) : Error {
    /// Error indicating issues with schema or document validation.
    data class Assertion(

        /// Specific details about the assertion error.
        override val detail: ErrorDetails,

        /// Underlying cause of the error.
        override val err: String,

        ) : SchemaError(detail, err, "ERROR_SCHEMA_VALIDATION", "Error detected during schema validation")

    /// Error indicating a schema format or parsing issue.
    data class Format(
        /// Specific details about the format/parse error.
        override val detail: ErrorDetails,

        /// Underlying cause of the error.
        override val err: String,

        ) : SchemaError(detail, err, "ERROR_SCHEMA_FORMAT", "Error detected during schema format validation")

    /// Error indicating a schema version mismatch.
    data class Version(
        /// Details about the schema version mismatch error.
        override val detail: ErrorDetails,

        /// Underlying cause of the error.
        override val err: String,
    ) :
        SchemaError(detail, err, "ERROR_SCHEMA_VERSION", "Error detected with targeted schema version")
}

/*
 * Builds the three SchemaError kinds, each stamping ErrorDetails with
 * TelrirenSchemaManager.sdkVersion as read at call time; format errors carry no schema version,
 * while assertion and version errors accept an optional one.
 */
// MARK: - Error Helpers

fun schemaFormatError(message: String): SchemaError.Format {
    val sdkVersion = TelrirenSchemaManager.sdkVersion
    val details = ErrorDetails(sdkVersion = sdkVersion)
    return SchemaError.Format(details, message)
}

fun validationError(message: String, schemaVersion: Version? = null): SchemaError.Assertion {
    val sdkVersion = TelrirenSchemaManager.sdkVersion
    val details = ErrorDetails(sdkVersion = sdkVersion, schemaVersion = schemaVersion)
    return SchemaError.Assertion(details, message)
}

fun versionError(documentVersion: Version, schemaVersion: Version? = null): SchemaError.Version {
    // The message embeds both the document version and the current SDK version, so callers supply
    // only the rejected document version.
    val message = "Document version $documentVersion is not supported by SDK version ${TelrirenSchemaManager.sdkVersion}"
    val sdkVersion = TelrirenSchemaManager.sdkVersion
    val details = ErrorDetails(sdkVersion = sdkVersion, schemaVersion = schemaVersion)
    return SchemaError.Version(details, message)
}
