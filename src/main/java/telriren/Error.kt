/*
 * Describes a failure by its structured detail, report text and message.
 */
package telriren

import telriren.validation.ErrorDetails

interface Error {
    val detail: ErrorDetails
    val err: String
    val message: String
}
