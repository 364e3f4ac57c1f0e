/*
 * The stage a document is in: draft or published, nothing else.
 */
package telriren

enum class Stage {
    draft,
    published
}
