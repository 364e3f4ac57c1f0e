/*
 * Checks validateSchema: null for the valid sample, a numbered assertion report when a required
 * key is gone, and a version error for another major version. It also checks how Version values
 * order.
 */
package telriren.validation

import telriren.Document
import telriren.sampleDocument
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ValidationTest {
    @Test
    fun validDocumentGivesNull() {
        assertNull(sampleDocument().validateSchema())
    }

    @Test
    fun documentWithoutFilesGivesTheNumberedReport() {
        // The test relies on toMap returning the copy's own map, so removing files changes what
        // gets validated.
        val document = sampleDocument().copy()
        (document.toMap() as MutableMap).remove("files")
        val error = assertIs<SchemaError.Assertion>(document.validateSchema())
        assertTrue(error.err.startsWith("[0] Message: "))
        assertTrue(error.err.contains("    Object path: root\n"))
        assertTrue(error.err.contains("    Schema path: /required\n"))
        assertEquals(Version("1.0.0"), error.detail.schemaVersion)
    }

    @Test
    fun otherMajorVersionGivesVersionError() {
        val error = assertIs<SchemaError.Version>(Document("""{"v": "2.0.0", "files": [], "fields": []}""").validateSchema())
        assertTrue(error.err.contains("2.0.0"))
    }

    @Test
    fun versionsOrderByTheirNumbers() {
        // Parts compare as numbers: 10 beats 9 even though "1.10.0" sorts lower as text.
        assertTrue(Version("1.10.0") > Version("1.9.9"))
        // The -beta suffix does not affect ordering.
        assertEquals(0, Version("1.2.3-beta").compareTo(Version("1.2.3")))
        assertTrue(Version("1.4.0").compatibleWith(Version("1.0.0")))
        // A different major version is not compatible, with or without a suffix.
        assertFalse(Version("2-beta").compatibleWith(Version("1.0.0")))
    }
}
