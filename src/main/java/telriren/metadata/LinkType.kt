/*
 * Maps each link kind to the string stored for it.
 */
package telriren.metadata

/**
 * Link type enum
 */
enum class LinkType(val value: String) {
    FieldToField("fieldToField"),
    TableRowToTableRow("tableRowToTableRow"),
    TableRowToField("tableRowToField");

    companion object {
        /**
         * Matching is exact and case-sensitive, and unknown or null input returns null.
         */
        fun fromValue(value: String?): LinkType? = entries.find { it.value == value }
    }
}
