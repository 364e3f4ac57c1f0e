package telriren.components

import telriren.schemas.Schema
import telriren.value.Value

/**
 * ComponentSchema is the top level interface representing the schema for a component within form schema similar to page or child of page.
 * _SMALL_ Plural elements are generally top level attributes for component like options, etc.
 * _BIG_ first letter elements are generally individual Objects for example an element of array options
 * from form schema.
 */
interface ComponentSchema : Schema, Value
