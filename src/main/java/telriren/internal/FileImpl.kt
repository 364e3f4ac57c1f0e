/*
 * A document file as a plain wrapper over its stored map.
 */
package telriren.internal

import telriren.File

internal class FileImpl(wrapped: MutableMap<String, Any?>) : AbstractMappable(wrapped), File
