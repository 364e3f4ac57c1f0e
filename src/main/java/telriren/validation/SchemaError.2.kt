/*
 * Builds the three SchemaError kinds, each stamping ErrorDetails with
 * TelrirenSchemaManager.sdkVersion as read at call time; format errors carry no schema version,
 * while assertion and version errors accept an optional one.
 */
package telriren.validation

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
