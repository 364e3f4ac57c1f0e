package telriren.utils

/**
 * The value's text, or null for null.
 */
internal fun Any?.toNullableString(): String? = this?.toString()

/**
 * The value's text, or an empty string for null.
 */
internal fun Any?.toNonNullableString(): String = this?.toString() ?: ""
