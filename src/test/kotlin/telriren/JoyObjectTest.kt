/*
 * Checks the JoyObject wrappers on four points. Nested metadata built through them must show in
 * the written JSON. Typed getters must answer only for matching types. The tests also cover list
 * push, pop, set and null handling, and exact LinkType matching.
 */
package telriren

import telriren.metadata.LinkMetadataKeys
import telriren.metadata.LinkType
import telriren.utils.joyobject.JoyNull
import telriren.utils.joyobject.JoyNumber
import telriren.utils.joyobject.JoyObject
import telriren.utils.joyobject.JoyString
import telriren.utils.joyobject.toJoyObject
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class JoyObjectTest {
    @Test
    fun buildsNestedMetadataThatShowsInTheJson() {
        val document = sampleDocument()
        val metadata = document.fields.first().metadata
        val link = metadata.createEmptyObject("link")
        // createEmptyObject and createEmptyArray store their new containers in the field's
        // metadata map right away.
        link.createEmptyArray("rows").push("row_1")
        metadata.createEmptyArray("scores").push(2)

        val written = Document(document.toJsonString()).fields.first().metadata
        assertEquals("row_1", written.obj("link")?.array("rows")?.string(0))
        // The pushed Int 2 comes back as the number 2.0, and a string read of it gives null.
        assertEquals(2.0, written.array("scores")?.number(0))
        assertNull(written.array("scores")?.string(0))
        // The sample's first field already carries a link type in its metadata.
        assertEquals(LinkType.FieldToField, LinkType.fromValue(written.string(LinkMetadataKeys.LINK_TYPE)))
    }

    @Test
    fun mapGettersAnswerOnlyForTheirType() {
        val map = JoyObject(mutableMapOf("n" to 1L, "s" to "1", "b" to true, "l" to mutableListOf<Any?>(), "m" to mutableMapOf<String, Any?>()))
        assertEquals(1.0, map.number("n"))
        assertNull(map.number("s"))
        assertNull(map.string("n"))
        assertNull(map.boolean("s"))
        assertNull(map.array("m"))
        assertNull(map.obj("l"))
        assertNull(map.string("missing"))
    }

    @Test
    fun listPopSetAndIteration() {
        val list = JoyObject().createEmptyArray("items")
        // Popping an empty list gives null rather than throwing.
        assertNull(list.pop())

        list.push("a")
        // A pushed null is kept as JoyNull, and get answers null for it.
        list.push(null as String?)
        assertEquals(listOf(JoyString("a"), JoyNull), list.toList())
        assertNull(list.get(1))

        val inner = mutableMapOf<String, Any?>("k" to "v")
        list.set(0, JoyObject(inner))
        assertEquals("v", list.obj(0)?.string("k"))
        list.obj(0)?.createEmptyArray("added")
        // An array created through the set element lands in the same inner map.
        assertEquals(setOf("k", "added"), inner.keys)

        // Numbers are wrapped as doubles, so Int 4 equals JoyNumber(4.0).
        assertEquals(JoyNumber(4.0), JoyObject(4))
        assertEquals(JoyString("x"), list.apply { push("x") }.pop())
        assertEquals(JoyNull, null.toJoyObject())
    }

    @Test
    fun linkTypeMatchesExactly() {
        assertEquals(LinkType.TableRowToField, LinkType.fromValue("tableRowToField"))
        // Matching is case-sensitive; a wrong case or null gives null.
        assertNull(LinkType.fromValue("TableRowToField"))
        assertNull(LinkType.fromValue(null))
    }
}
