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
