package telriren.validation

import io.github.optimumcode.json.schema.ErrorCollector
import io.github.optimumcode.json.schema.JsonSchema
import io.github.optimumcode.json.schema.ValidationError
import io.telriren.models.BuildKonfig
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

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
    val sdkVersion: Version = Version(BuildKonfig.SDK_VERSION)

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

/*
 * Holds the JSON Schema that a form document is checked against, and turns a list of schema
 * validation errors into one readable report. A shared lenient Json instance parses the schema
 * text embedded in schemaFor into a JsonElement tree, and schemaFor yields null when that parsing
 * throws. The schema requires a top-level object with exactly one file and a fields array, and it
 * checks each field against type-specific definitions chosen by the value of the field's type key.
 * asMessage takes the errors that validation produced and returns null for an empty list, or
 * otherwise one numbered text block per error.
 */
/**
 * This instance is shared by everything in this file and, because it is internal, by any code in
 * the same module. isLenient also applies to the parsing done in schemaFor, so unquoted keys or
 * string values in the schema text would be accepted instead of raising an error.
 * ignoreUnknownKeys only matters when decoding into serializable classes. Parsing into a
 * JsonElement tree keeps every key, which is how $ref, definitions and the other schema keywords
 * survive into the parsed schema.
 */
internal val  parser = Json {
    // Ignore unknown keys
    ignoreUnknownKeys = true
    // Be lenient with malformed input such as unquoted strings
    isLenient = true
}

// Returns the bundled document schema, or null if it cannot be parsed
private fun schemaFor(documentVersion: Version): JsonElement? {

    // The try is used as an expression, so its value is either the parsed schema tree from the
    // block below or the null from the catch branch. The text is a constant literal, so every call
    // yields an equal tree, and every call parses the whole text again because nothing is cached
    // between calls. Within the schema, a field of an unlisted type such as signaturePad still
    // passes through CustomField, whose type may be any string outside its not-enum list. A text
    // field whose value is a number fails TextField, and CustomField cannot accept it either
    // because text is on that excluded list.
    return try {
        // The schema sits in a Kotlin raw string, which has no backslash escapes. Each ${'$'} is
        // therefore a template that inserts a literal dollar sign; a bare $schema or $ref would
        // start a template reference instead. At the top level, files must hold exactly one entry
        // because minItems and maxItems are both 1, and fields is required. The header and footer
        // of a file must each be a HeaderFooter object or null. Because the two oneOf branches
        // differ in type, they never both match. Leaving header or footer out entirely is also
        // allowed.
        parser.parseToJsonElement(
            """
{
  "${'$'}schema": "http://json-schema.org/draft-07/schema#",
  "type": "object",
  "properties": {
    "_id": {
      "type": "string"
    },
    "type": {
      "type": "string"
    },
    "stage": {
      "type": "string"
    },
    "metadata": {
      "type": "object"
    },
    "identifier": {
      "type": "string"
    },
    "name": {
      "type": "string"
    },
    "createdOn": {
      "type": "number"
    },
    "files": {
      "type": "array",
      "items": {
        "${'$'}ref": "#/definitions/File"
      },
      "minItems": 1,
      "maxItems": 1
    },
    "fields": {
      "type": "array",
      "items": {
        "${'$'}ref": "#/definitions/Field"
      }
    },
    "deleted": {
      "type": "boolean"
    },
    "categories": {
      "type": "array",
      "items": {
        "type": "string"
      }
    },
    "formulas": {
      "type": "array",
      "items": {
        "${'$'}ref": "#/definitions/Formula"
      }
    }
  },
  "required": [
    "files",
    "fields"
  ],
  "definitions": {
    "File": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "metadata": {
          "type": "object"
        },
        "name": {
          "type": "string"
        },
        "styles": {
          "${'$'}ref": "#/definitions/CoreStyles"
        },
        "pages": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/Page"
          }
        },
        "pageOrder": {
          "type": "array",
          "items": {
            "type": "string"
          }
        },
        "views": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/View"
          }
        },
        "header": {
          "oneOf": [
            { "${'$'}ref": "#/definitions/HeaderFooter" },
            { "type": "null" }
          ]
        },
        "footer": {
          "oneOf": [
            { "${'$'}ref": "#/definitions/HeaderFooter" },
            { "type": "null" }
          ]
        }
      },
      "required": [
        "_id",
        "pages",
        "pageOrder"
      ]
    },
    "CoreStyles": {
      "type": "object",
      "properties": {
        "titleFontSize": {
          "type": "number"
        },
        "titleFontColor": {
          "type": "string"
        },
        "titleFontStyle": {
          "type": "string"
        },
        "titleFontWeight": {
          "type": "string"
        },
        "titleTextAlign": {
          "type": "string"
        },
        "titleTextTransform": {
          "type": "string"
        },
        "titleTextDecoration": {
          "type": "string"
        },
        "fontSize": {
          "type": "number"
        },
        "fontStyle": {
          "type": "string"
        },
        "fontWeight": {
          "type": "string"
        },
        "textAlign": {
          "type": "string"
        },
        "textTransform": {
          "type": "string"
        },
        "textDecoration": {
          "type": "string"
        },
        "textOverflow": {
          "type": "string"
        },
        "padding": {
          "type": "number"
        },
        "margin": {
          "type": "number"
        },
        "borderColor": {
          "type": "string"
        },
        "borderRadius": {
          "type": "number"
        },
        "borderWidth": {
          "type": "number"
        },
        "backgroundColor": {
          "type": "string"
        }
      }
    },
    "Page": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "name": {
          "type": "string"
        },
        "fieldPositions": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/FieldPosition"
          }
        },
        "metadata": {
          "type": "object"
        },
        "hidden": {
          "type": "boolean"
        },
        "width": {
          "type": "number"
        },
        "height": {
          "type": "number"
        },
        "cols": {
          "type": "number"
        },
        "rowHeight": {
          "type": "number"
        },
        "layout": {
          "type": "string"
        },
        "presentation": {
          "type": "string"
        },
        "margin": {
          "type": "number"
        },
        "padding": {
          "type": "number"
        },
        "borderWidth": {
          "type": "number"
        },
        "backgroundImage": {
          "type": "string"
        },
        "backgroundSize": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        }
      },
      "required": [
        "_id",
        "name",
        "fieldPositions",
        "width",
        "height",
        "cols",
        "rowHeight",
        "layout",
        "presentation"
      ]
    },
    "FieldPosition": {
      "type": "object",
      "properties": {
        "titleFontSize": {
          "type": "number"
        },
        "titleFontColor": {
          "type": "string"
        },
        "titleFontStyle": {
          "type": "string"
        },
        "titleFontWeight": {
          "type": "string"
        },
        "titleTextAlign": {
          "type": "string"
        },
        "titleTextTransform": {
          "type": "string"
        },
        "titleTextDecoration": {
          "type": "string"
        },
        "fontSize": {
          "type": "number"
        },
        "fontStyle": {
          "type": "string"
        },
        "fontWeight": {
          "type": "string"
        },
        "textAlign": {
          "type": "string"
        },
        "textTransform": {
          "type": "string"
        },
        "textDecoration": {
          "type": "string"
        },
        "textOverflow": {
          "type": "string"
        },
        "padding": {
          "type": "number"
        },
        "margin": {
          "type": "number"
        },
        "borderColor": {
          "type": "string"
        },
        "borderRadius": {
          "type": "number"
        },
        "borderWidth": {
          "type": "number"
        },
        "backgroundColor": {
          "type": "string"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "field": {
          "type": "string",
          "minLength": 1
        },
        "displayType": {
          "${'$'}ref": "#/definitions/FieldPositionDisplayType"
        },
        "width": {
          "type": "number"
        },
        "height": {
          "type": "number"
        },
        "x": {
          "type": "number"
        },
        "y": {
          "type": "number"
        },
        "type": {
          "${'$'}ref": "#/definitions/FieldType"
        },
        "schema": {
          "type": "object",
          "additionalProperties": {
            "type": "object",
            "properties": {
              "tableColumns": {
                "type": "object",
                "additionalProperties": {
                  "type": "object",
                  "properties": {
                    "format": {
                      "type": "string"
                    },
                    "hidden": {
                      "type": "boolean"
                    }
                  }
                }
              }
            }
          }
        },
        "tableColumns": {
          "type": "object",
          "additionalProperties": {
            "type": "object",
            "properties": {
              "format": {
                "type": "string"
              },
              "hidden": {
                "type": "boolean"
              }
            }
          }
        },
        "primaryMaxWidth": {
          "type": "number"
        },
        "primaryMaxHeight": {
          "type": "number"
        },
        "format": {
          "type": "string"
        },
        "targetValue": {
          "type": "string"
        },
        "lineHeight": {
          "type": "number"
        },
        "zIndex": {
          "type": "number"
        },
        "columnTitleFontSize": {
          "type": "number"
        },
        "columnTitleFontColor": {
          "type": "string"
        },
        "columnTitleFontStyle": {
          "type": "string"
        },
        "columnTitleFontWeight": {
          "type": "string"
        },
        "columnTitleTextAlign": {
          "type": "string"
        },
        "columnTitleTextTransform": {
          "type": "string"
        },
        "columnTitleTextDecoration": {
          "type": "string"
        },
        "columnTitleBackgroundColor": {
          "type": "string"
        },
        "columnTitlePadding": {
          "type": "number"
        },
        "titleDisplay": {
          "type": "string"
        },
        "rowIndex": {
          "type": "number"
        },
        "column": {
          "type": "string"
        },
        "columnType": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "field",
        "displayType",
        "width",
        "height",
        "x",
        "y",
        "type"
      ]
    },
    "FieldPositionDisplayType": {
      "type": "string"
    },
    "FieldType": {
      "type": "string"
    },
    "Logic": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string"
        },
        "action": {
          "type": "string"
        },
        "eval": {
          "type": "string"
        },
        "conditions": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/Condition"
          }
        }
      },
      "required": [
        "action",
        "eval",
        "conditions"
      ]
    },
    "Condition": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string"
        },
        "file": {
          "type": "string"
        },
        "page": {
          "type": "string"
        },
        "field": {
          "type": "string"
        },
        "condition": {
          "type": "string"
        },
        "value": {}
      },
      "required": [
        "file",
        "page",
        "field",
        "condition"
      ]
    },
    "View": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "mobile"
        },
        "pageOrder": {
          "type": "array",
          "items": {
            "type": "string"
          }
        },
        "pages": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/Page"
          }
        }
      },
      "required": [
        "pageOrder",
        "pages"
      ]
    },
    "HeaderFooter": {
      "type": "object",
      "properties": {
        "fieldPositions": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/FieldPosition"
          }
        },
        "height": { "type": "number" },
        "cols": { "type": "number" },
        "rowHeight": { "type": "number" },
        "layout": { "type": "string" },
        "presentation": { "type": ["string", "null"] },
        "padding": { "type": ["number", "null"] }
      },
      "required": [
        "fieldPositions",
        "height",
        "cols",
        "rowHeight",
        "layout"
      ]
    },
    "Field": {
      "anyOf": [
        {
          "${'$'}ref": "#/definitions/ImageField"
        },
        {
          "${'$'}ref": "#/definitions/FileField"
        },
        {
          "${'$'}ref": "#/definitions/BlockField"
        },
        {
          "${'$'}ref": "#/definitions/LegacyRichTextField"
        },
        {
          "${'$'}ref": "#/definitions/TextField"
        },
        {
          "${'$'}ref": "#/definitions/NumberField"
        },
        {
          "${'$'}ref": "#/definitions/DateField"
        },
        {
          "${'$'}ref": "#/definitions/TextareaField"
        },
        {
          "${'$'}ref": "#/definitions/SignatureField"
        },
        {
          "${'$'}ref": "#/definitions/MultiSelectField"
        },
        {
          "${'$'}ref": "#/definitions/DropdownField"
        },
        {
          "${'$'}ref": "#/definitions/TableField"
        },
        {
          "${'$'}ref": "#/definitions/ChartField"
        },
        {
          "${'$'}ref": "#/definitions/CollectionField"
        },
        {
          "${'$'}ref": "#/definitions/CustomField"
        }
      ]
    },
    "ImageField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "image"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/ImageValue"
          }
        },
        "multi": {
          "type": "boolean"
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "ImageValue": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string"
        },
        "url": {
          "type": "string"
        },
        "fileName": {
          "type": "string"
        },
        "filePath": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "url"
      ],
      "additionalProperties": true
    },
    "FileField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "file"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/FileValue"
          }
        },
        "multi": {
          "type": "boolean"
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "FileValue": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string"
        },
        "url": {
          "type": "string"
        },
        "fileName": {
          "type": "string"
        },
        "filePath": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "url"
      ]
    },
    "BlockField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "block"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "LegacyRichTextField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "richText"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "TextField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "text"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "NumberField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "number"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "anyOf": [
            {
              "type": "number"
            },
            {
              "type": "string",
              "const": ""
            }
          ]
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "DateField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "date"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "anyOf": [
            {
              "type": "number"
            },
            {
              "type": "null"
            },
            {
              "type": "string",
              "const": ""
            }
          ]
        },
        "format": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "TextareaField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "textarea"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "SignatureField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "signature"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "string"
        },
        "signer": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "MultiSelectField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "multiSelect"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "array",
          "items": {
            "type": "string"
          }
        },
        "options": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/Option"
          }
        },
        "multi": {
          "type": "boolean"
        }
      },
      "required": [
        "_id",
        "file",
        "options",
        "type"
      ]
    },
    "Option": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string"
        },
        "value": {
          "type": "string"
        },
        "deleted": {
          "type": "boolean"
        },
        "width": {
          "type": "number"
        },
        "styles": {
          "type": "object",
          "properties": {
            "backgroundColor": {
              "type": [
                "string",
                "null"
              ]
            }
          }
        },
        "metadata": {
          "type": "object"
        }
      },
      "required": [
        "_id",
        "value"
      ]
    },
    "DropdownField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "dropdown"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "options": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/Option"
          }
        },
        "value": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "file",
        "options",
        "type"
      ]
    },
    "TableField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "table"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/TableRow"
          }
        },
        "rowOrder": {
          "type": "array",
          "items": {
            "type": "string"
          }
        },
        "tableColumns": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/TableColumn"
          }
        },
        "tableColumnOrder": {
          "type": "array",
          "items": {
            "type": "string"
          }
        }
      },
      "required": [
        "_id",
        "file",
        "rowOrder",
        "tableColumnOrder",
        "tableColumns",
        "type",
        "value"
      ]
    },
    "TableRow": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "deleted": {
          "type": "boolean"
        },
        "cells": {
          "type": "object"
        }
      },
      "required": [
        "_id"
      ]
    },
    "TableColumn": {
      "anyOf": [
        {
          "${'$'}ref": "#/definitions/TextColumn"
        },
        {
          "${'$'}ref": "#/definitions/DropdownColumn"
        },
        {
          "${'$'}ref": "#/definitions/MultiSelectColumn"
        },
        {
          "${'$'}ref": "#/definitions/ImageColumn"
        },
        {
          "${'$'}ref": "#/definitions/NumberColumn"
        },
        {
          "${'$'}ref": "#/definitions/DateColumn"
        },
        {
          "${'$'}ref": "#/definitions/BlockColumn"
        },
        {
          "${'$'}ref": "#/definitions/BarcodeColumn"
        },
        {
          "${'$'}ref": "#/definitions/SignatureColumn"
        },
        {
          "${'$'}ref": "#/definitions/CustomColumn"
        }
      ]
    },
    "TextColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "const": "text"
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "DropdownColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "const": "dropdown"
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {
          "type": "string"
        },
        "options": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/Option"
          }
        }
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "MultiSelectColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "const": "multiSelect"
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {
          "type": "array",
          "items": {
            "type": "string"
          }
        },
        "options": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/Option"
          }
        }
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "ImageColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "const": "image"
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {},
        "maxImageWidth": {
          "type": "number"
        },
        "maxImageHeight": {
          "type": "number"
        }
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "NumberColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "const": "number"
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {
          "type": "number"
        }
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "DateColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "const": "date"
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {
          "type": "number"
        }
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "BlockColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "const": "block"
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "BarcodeColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "const": "barcode"
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "SignatureColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "const": "signature"
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {},
        "maxImageWidth": {
          "type": "number"
        },
        "maxImageHeight": {
          "type": "number"
        }
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "CustomColumn": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "type": {
          "type": "string",
          "not": {
            "enum": [
              "image",
              "text",
              "number",
              "dropdown",
              "multiSelect",
              "date",
              "signature",
              "barcode",
              "block"
            ]
          }
        },
        "title": {
          "type": "string"
        },
        "width": {
          "type": "number"
        },
        "deleted": {
          "type": "boolean"
        },
        "identifier": {
          "type": "string"
        },
        "value": {}
      },
      "required": [
        "_id",
        "type"
      ]
    },
    "ChartField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "chart"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "value": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/ChartSeries"
          }
        },
        "yTitle": {
          "type": "string"
        },
        "yMax": {
          "type": "number"
        },
        "yMin": {
          "type": "number"
        },
        "xTitle": {
          "type": "string"
        },
        "xMax": {
          "type": "number"
        },
        "xMin": {
          "type": "number"
        }
      },
      "required": [
        "_id",
        "file",
        "type",
        "xMax",
        "xMin",
        "xTitle",
        "yMax",
        "yMin",
        "yTitle"
      ]
    },
    "ChartSeries": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "deleted": {
          "type": "boolean"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "points": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/ChartPoint"
          }
        }
      },
      "required": [
        "_id",
        "points"
      ]
    },
    "ChartPoint": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "label": {
          "type": "string"
        },
        "y": {
          "type": "number"
        },
        "x": {
          "type": "number"
        }
      },
      "required": [
        "_id",
        "y",
        "x"
      ]
    },
    "CollectionField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "const": "collection"
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        },
        "schema": {
          "${'$'}ref": "#/definitions/Schema"
        },
        "value": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/CollectionItem"
          }
        }
      },
      "required": [
        "_id",
        "file",
        "schema",
        "type",
        "value"
      ]
    },
    "Schema": {
      "type": "object",
      "additionalProperties": {
        "${'$'}ref": "#/definitions/SchemaDefinition"
      }
    },
    "SchemaDefinition": {
      "type": "object",
      "properties": {
        "root": {
          "type": "boolean"
        },
        "title": {
          "type": "string"
        },
        "identifier": {
          "type": "string"
        },
        "tableColumns": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/TableColumn"
          }
        },
        "logic": {
          "${'$'}ref": "#/definitions/SchemaLogic"
        },
        "children": {
          "type": "array",
          "items": {
            "type": "string"
          }
        }
      },
      "required": [
        "tableColumns"
      ]
    },
    "SchemaLogic": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string"
        },
        "action": {
          "type": "string"
        },
        "eval": {
          "type": "string"
        },
        "conditions": {
          "type": "array",
          "items": {
            "${'$'}ref": "#/definitions/SchemaLogicCondition"
          }
        }
      },
      "required": [
        "action",
        "eval",
        "conditions"
      ]
    },
    "SchemaLogicCondition": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string"
        },
        "schema": {
          "type": "string"
        },
        "column": {
          "type": "string"
        },
        "condition": {
          "type": "string"
        },
        "value": {}
      },
      "required": [
        "schema",
        "column",
        "condition"
      ]
    },
    "CollectionItem": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "cells": {
          "type": "object"
        },
        "children": {
          "type": "object",
          "additionalProperties": {
            "type": "object",
            "properties": {
              "value": {
                "type": "array",
                "items": {
                  "${'$'}ref": "#/definitions/CollectionItem"
                }
              }
            }
          }
        }
      },
      "required": [
        "_id"
      ]
    },
    "CustomField": {
      "type": "object",
      "properties": {
        "type": {
          "type": "string",
          "not": {
            "enum": [
              "image",
              "richText",
              "file",
              "text",
              "textarea",
              "number",
              "dropdown",
              "multiSelect",
              "date",
              "signature",
              "table",
              "chart",
              "collection",
              "block"
            ]
          }
        },
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "identifier": {
          "type": "string"
        },
        "title": {
          "type": "string"
        },
        "description": {
          "type": "string"
        },
        "required": {
          "type": "boolean"
        },
        "tipTitle": {
          "type": "string"
        },
        "tipDescription": {
          "type": "string"
        },
        "tipVisible": {
          "type": "boolean"
        },
        "metadata": {
          "type": "object"
        },
        "file": {
          "type": "string"
        },
        "logic": {
          "${'$'}ref": "#/definitions/Logic"
        },
        "hidden": {
          "type": "boolean"
        },
        "disabled": {
          "type": "boolean"
        },
        "formulas": {
          "type": "array",
          "items": {
            "type": "object",
            "properties": {
              "_id": {
                "type": "string"
              },
              "key": {
                "type": "string"
              },
              "formula": {
                "type": "string"
              }
            },
            "required": [
              "_id",
              "key",
              "formula"
            ]
          }
        }
      },
      "required": [
        "_id",
        "file",
        "type"
      ]
    },
    "Formula": {
      "type": "object",
      "properties": {
        "_id": {
          "type": "string",
          "minLength": 1
        },
        "desc": {
          "type": "string"
        },
        "type": {
          "type": "string"
        },
        "scope": {
          "type": "string"
        },
        "expression": {
          "type": "string"
        }
      },
      "required": [
        "_id",
        "desc",
        "type",
        "scope",
        "expression"
      ]
    }
  },
  "${'$'}telrirenSchemaVersion": "1.0.0"
}
""",
        )



    } catch (e: Exception) {
        // Every exception from parsing is caught here, whatever its kind. The caller therefore
        // sees only null and cannot tell which part of the text failed. A null result means no
        // schema tree could be built, not that a document passed validation. Table columns follow
        // the same pattern as fields: TableColumn is an anyOf over typed column definitions, with
        // CustomColumn accepting any type outside its own excluded list. Collection items can nest
        // without limit, because CollectionItem's children hold further CollectionItem arrays.
        return null
    }
}

/**
 * Builds a multi-line report from the validation errors, with one block per error in list order,
 * numbered from zero. It returns null for an empty list, so null means nothing failed, and a
 * non-null result always contains at least one Message line. For example, two errors give blocks
 * headed [0] and [1]. Every line after the first in a block is indented by four spaces, and the
 * whole string ends with a newline.
 */
internal fun List<ValidationError>.asMessage() : String? {
    // An empty list is the only case that returns null. A single error still produces a full
    // block, so callers can use the null check alone to decide whether the document passed.
    if (this.isEmpty())
    {
        // Null is returned here, rather than an empty string, so a caller can tell with one null
        // check whether there is anything to report.
        return null
    }
    else {
        // A single builder collects every block, so the report is assembled in one pass over the
        // list and converted to a String only once, at the end.
        val errMsg = StringBuilder()
        // index is the error's position in the list. Numbering therefore starts at [0] and follows
        // the order of the list as given; nothing here sorts the errors by path or by kind.
        this.forEachIndexed { index,error ->
            errMsg.append("[${index}] Message: ").append(error.message).append('\n')
            // objectPath is a JSON Pointer into the checked document. The pointer to the whole
            // document prints as an empty string, which would leave nothing after the label, so it
            // is shown as root. For example, a document missing its files key is reported against
            // the top-level object and gives Object path: root. A bad value in the first field
            // gives a pointer that starts with /fields/0.
            errMsg.append("    Object path: ").append(error.objectPath.toString().ifEmpty { "root" }).append('\n')
            // schemaPath points into the schema rather than into the data, so it shows which rule
            // failed, such as a required, type or const keyword. Unlike the object path, it is
            // printed as is, with no root substitution when it is empty.
            errMsg.append("    Schema path: ").append(error.schemaPath.toString()).append('\n')
            // absoluteLocation is nullable, and the chain of safe calls skips this line entirely
            // when the location or its path is missing. No placeholder text is written in that
            // case, so the block simply has one line fewer.
            error.absoluteLocation?.path?.toString()?.let {
                // An empty path would print a label with nothing after it, so that case is also
                // left out. Unlike the Object path line, no root substitution happens here.
                if (it.isNotEmpty()) {
                    // This line comes after Schema path, so the three fixed lines always open each
                    // block in the same order. That holds whether or not this optional line
                    // appears.
                    errMsg.append("    Absolute location: ").append(it).append('\n')
                }
            }
            // details holds any extra information attached to the error, and it is printed through
            // its toString form. When details is empty the line is skipped. Each block therefore
            // has three to five lines. Message, Object path and Schema path always appear;
            // Absolute location and Other details appear only when they have content.
            if (error.details.isNotEmpty()) {
                errMsg.append("    Other details: ").append(error.details.toString()).append('\n')
            }
        }
        // The result keeps the trailing newline of the last block. Splitting it on newlines
        // therefore yields one empty final element after the last real line.
        return errMsg.toString()
    }
}
