/*
 * Parses dotted version strings such as "2.3.1-beta" into major, minor and patch numbers,
 * re-splitting raw on every access, and orders versions by those three numbers alone, so any
 * suffix is ignored.
 */
package telriren.validation

@JvmInline
value class Version(val raw: String) : Comparable<Version> {
    fun compatibleWith(other: Version): Boolean {
        // Different major versions are not compatible
        return major == other.major
    }

    override fun toString(): String = raw

    private val parts: List<String>
        get() = raw.split('.')

    val major: Int
        get() = raw.substringBefore('.').toIntOrNull() ?: 0

    val minor: Int
        get() {
            return if (parts.size >= 2) parts[1].toIntOrNull() ?: 0 else 0
        }

    val patch: Int
        get() {
            if (parts.size >= 3) {
                val patchPart = parts[2]
                // Handle cases like "0" or "0-beta"
                val endIndex = patchPart.indexOf('-').takeIf { it > 0 } ?: patchPart.length
                return patchPart.substring(0, endIndex).toIntOrNull() ?: 0
            }
            return 0
        }

    override operator fun compareTo(other: Version): Int {
        // Compare major versions first
        if (major != other.major) {
            // Only the sign is meaningful: "2.0" against "1.9.9" returns 1.
            return major - other.major
        }

        // If major versions are equal, compare minor versions
        if (minor != other.minor) {
            return minor - other.minor
        }

        // If minor versions are equal, compare patch versions
        return patch - other.patch
    }

    companion object {
        val default = Version("1.0.0")
    }
}

fun toVersion(raw: String): Version = Version(raw)
