/*
 * Holds the metadata key names under which a link's type and its linked page, field, position and
 * row ids are stored.
 */
package telriren.metadata

/**
 * Metadata keys for field linking
 */
object LinkMetadataKeys {
    const val LINK_TYPE = "linkType"
    const val LINKED_PAGE_ID = "linkedPageId"
    const val LINKED_FIELD_ID = "linkedFieldId"
    const val LINKED_FIELD_POSITION_ID = "linkedFieldPositionId"
    const val LINKED_ROW_ID = "linkedRowId"
}
