/*
 * Checks field values through the Component view: single values read and set, image attachments
 * with their copy and shortened print, and table rows with their cells and time zone. Setters are
 * verified by searching or reparsing the written JSON.
 */
package telriren

import telriren.components.Component
import telriren.components.internal.AbstractFileComponent
import telriren.components.internal.AbstractStringComponent
import telriren.table.Row
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class FieldValueTest {
    @Test
    fun readsAndSetsSingleValues() {
        val document = sampleDocument()
        // The first four sample fields are the text, number, date and multi-select fields, read as
        // Components.
        val (text, number, date, areas) = document.fields.map { it as Component }
        assertEquals("Ada", text.value)
        // A whole JSON number decodes to a Long, hence 3L.
        assertEquals(3L, number.value)
        assertEquals(1765000000000L, date.value)
        assertEquals(listOf("roof", "hall"), areas.value)

        (text as AbstractStringComponent).value = "Grace"
        // Expects the written JSON to put a space after the colon.
        assertTrue(document.toJsonString().contains("\"value\": \"Grace\""))
        assertEquals("Grace", (Document(document.toJsonString()).fields.first() as Component).value)
    }

    @Test
    fun readsImageAttachments() {
        val image = sampleDocument().fields.first { it.id == "field_photo" } as AbstractFileComponent
        assertEquals("file_1", image.file)
        val attachment = image.value.single()
        assertEquals("img_1", attachment.id)
        assertEquals("roof.png", attachment.fileName)
        assertEquals("https://example.com/roof.png", attachment.download)

        // The copy keeps id and fileName and replaces the url, and the original's map stays as it
        // was.
        val copy = attachment.copy(url = "https://example.com/hall.png")
        assertEquals("https://example.com/hall.png", copy.url)
        assertEquals("img_1", copy.id)
        assertEquals("https://example.com/roof.png", attachment.toMap()["url"])

        val dataUrl = "data:image/png;base64," + "A".repeat(5000)
        val long = Document("""{"fields": [{"type": "file", "value": [{"_id": "f", "url": "$dataUrl", "download": "d"}]}]}""")
        val printed = (long.fields.single() as AbstractFileComponent).value.single().toString()
        // The prefix is 22 characters plus 5000, so 5022 in all; the print shows the first 50,
        // then "...", then the last 10 and that count.
        assertTrue(printed.contains("url='${dataUrl.take(50)}...${dataUrl.takeLast(10)} (5022 chars)'"))
        assertTrue(printed.contains("download='d'"))
    }

    @Test
    fun readsTableRows() {
        val document = Document(
            """{"fields": [{"type": "table", "tableColumns": [{"_id": "c"}],
               "value": [{"_id": "r1", "cells": {"c": "x"}, "tz": "UTC"}, {"_id": "r2", "deleted": true}]}]}"""
        )
        val (first, second) = (document.fields.single() as Component).value as List<Row>
        assertEquals("r1", first.id)
        assertEquals(mapOf("c" to "x"), first.cells.toMap())
        assertFalse(first.deleted)
        // The row's timeZone is read from its tz key.
        assertEquals("UTC", first.timeZone)
        assertTrue(second.deleted)
        assertNull(second.timeZone)

        second.timeZone = "Europe/Paris"
        // Setting timeZone writes the tz key into the row's map.
        assertTrue(document.toJsonString().contains("\"tz\": \"Europe/Paris\""))
    }
}
