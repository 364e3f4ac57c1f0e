package telriren.validation

/**
 * The SDK version is always present; the schema version is absent when the error comes before a
 * schema is chosen.
 */
data class ErrorDetails(
    /// The current SDK version being used.
    val sdkVersion: Version,

    /// The schema version associated with the error. can be nil for parsing related errors.
    val schemaVersion: Version? = null
)
