package io.telriren.models

/**
 * Build settings of the library; SDK_VERSION is the project's version.
 */
object BuildKonfig {
    const val SDK_VERSION = "1.0.0"
}
