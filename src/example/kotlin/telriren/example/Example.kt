/*
 * Example: loads the document JSON at the path given, prints each field's type, id, title and
 * value, then the result of validating it against the bundled schema.
 */
package telriren.example

import telriren.Document
import telriren.table.Row
import telriren.validation.validateSchema
import telriren.value.Value
import java.io.File

fun main(args: Array<String>) {
    val document = Document(File(args.first()).readText())
    for (field in document.fields) {
        val value = (field as? Value)?.value
        // Table rows print as their maps
        val shown = (value as? List<*>)?.map { (it as? Row)?.toMap() ?: it } ?: value
        println("${field.toMap()["type"]} ${field.id} '${field.title}': $shown")
    }
    val error = document.validateSchema()
    println(error?.let { "${it.message}\n${it.err}" })
}
