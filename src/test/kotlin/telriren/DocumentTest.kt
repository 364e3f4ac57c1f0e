/*
 * Checks a Document loaded from the sample file on several points: reading its top-level keys and
 * fields, writing edits back to JSON, falling back to the unknown field, keeping unknown logic
 * notations, and copying. Several tests rebuild a Document from toJsonString to prove that an edit
 * reached the map. Each test loads its own document, so edits do not leak between tests.
 */
package telriren

import telriren.conditions.AndEval
import telriren.conditions.ShowAction
import telriren.conditions.UnknownAction
import telriren.conditions.UnknownEval
import telriren.date.internal.DateFieldImpl
import telriren.image.internal.ImageFieldImpl
import telriren.multi_select.internal.MultiSelectFieldImpl
import telriren.number.internal.NumberFieldImpl
import telriren.table.internal.TableFieldImpl
import telriren.text.internal.TextFieldImpl
import telriren.unknown.internal.UnknownFieldImpl
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class DocumentTest {
    @Test
    fun loadsAndReadsADocument() {
        val document = sampleDocument()
        assertEquals("doc_1", document.id)
        assertEquals("Site inspection", document.name)
        assertEquals("document", document.type)
        assertEquals(Stage.published, document.stage)
        assertEquals(1765000000000L, document.createdOn)
        assertFalse(document.deleted)
        assertEquals("1.0.0", document.get<String>("v"))
        assertEquals("file_1", document.files.single().toMap()["_id"])
        assertEquals("sum(field_count)", document.formulas.single().toMap()["expression"])
        // The sample's six fields must map to these classes in this order, and the destructuring
        // below relies on that order.
        assertEquals(
            listOf(TextFieldImpl::class, NumberFieldImpl::class, DateFieldImpl::class, MultiSelectFieldImpl::class,
                ImageFieldImpl::class, TableFieldImpl::class),
            document.fields.map { it::class }
        )

        // Destructures the first two fields, which are the text and number fields in the sample's
        // order.
        val (text, number) = document.fields
        assertEquals("field_inspector", text.id)
        assertEquals("Inspector", text.title)
        assertEquals("inspector", text.identifier)
        assertEquals(mapOf("tipTitle" to "Who", "tipDescription" to "Name of the inspector", "tipVisible" to true), text.tip?.toMap())
        // The sample gives the inspector field no logic, so the test expects null.
        assertNull(text.logic)
        assertTrue(number.disabled)
        assertEquals(ShowAction, number.logic?.action)
        assertEquals(AndEval, number.logic?.eval)
        assertEquals("formula_1", number.formulas.single().toMap()["formula"])
        // Metadata is read from the first field; its linkedFieldId names the count field.
        assertEquals("field_count", text.metadata.string("linkedFieldId"))
    }

    @Test
    fun editsWriteBackToTheJson() {
        val document = sampleDocument()
        document.id = "doc_2"
        document.name = "Renamed"
        document.identifier = "inspection"
        document.stage = Stage.draft
        document.set("note", "checked")
        val field = document.fields.first()
        field.title = "Lead inspector"
        field.hidden = true

        // Reparsing the written JSON proves that each setter changed the backing map and not a
        // cached copy.
        val written = Document(document.toJsonString())
        assertEquals("doc_2", written.id)
        assertEquals("Renamed", written.name)
        assertEquals("inspection", written.identifier)
        assertEquals(Stage.draft, written.stage)
        assertEquals("checked", written.get<String>("note"))
        assertEquals("Lead inspector", written.fields.first().title)
        assertTrue(written.fields.first().hidden)
        // Setting hidden must leave initialHiddenState false, so the two values are kept apart.
        assertFalse(field.initialHiddenState)
        // The edit also shows in the original document's own map, read without reparsing.
        assertEquals("Lead inspector", (document.toMap()["fields"] as List<Map<*, *>>).first()["title"])
    }

    @Test
    fun missingNonStringOrUnlistedTypeGivesTheUnknownField() {
        // Four fields: one with no type, a numeric type, a listed type and an unlisted type name.
        val document = Document("""{"fields": [{"_id": "a"}, {"_id": "b", "type": 7}, {"_id": "c", "type": "text"}, {"_id": "d", "type": "signaturePad", "value": "x"}]}""")
        assertEquals(listOf(UnknownFieldImpl::class, UnknownFieldImpl::class, TextFieldImpl::class, UnknownFieldImpl::class), document.fields.map { it::class })
        // The unknown field still exposes its raw value.
        assertEquals("x", (document.fields.last() as UnknownFieldImpl).value)
    }

    @Test
    fun identifierFallsBackToId() {
        // Without an identifier key, identifier returns the _id.
        assertEquals("doc_9", Document("""{"_id": "doc_9"}""").identifier)
        assertEquals("own", Document("""{"_id": "doc_9", "identifier": "own"}""").identifier)
    }

    @Test
    fun unknownActionAndEvalNotationsAreKept() {
        val logic = Document("""{"fields": [{"type": "text", "logic": {"action": "blink", "eval": 3}}]}""").fields.single().logic
        assertEquals(UnknownAction("blink"), logic?.action)
        // JSON 3 decodes as a Long, so the kept notation is 3L, not the Int 3.
        assertEquals(UnknownEval(3L), logic?.eval)
    }

    @Test
    fun copySharesNothingWithTheOriginal() {
        val document = sampleDocument()
        val copy = document.copy()
        copy.name = "Copy"
        // Adds a list to the metadata of the copy's first field, which the original must not see.
        copy.fields.first().metadata.createEmptyArray("tags").push("new")
        assertEquals("Site inspection", document.name)
        assertNull(document.fields.first().metadata.array("tags"))
        // The copy keeps every field.
        assertEquals(document.fields.size, copy.fields.size)
    }
}
