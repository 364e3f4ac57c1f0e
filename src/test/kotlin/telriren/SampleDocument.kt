package telriren

import java.io.File

/** The example's sample document, which the tests load as a user would. */
fun sampleDocument(): Document = Document(File("src/example/sample.json").readText())
