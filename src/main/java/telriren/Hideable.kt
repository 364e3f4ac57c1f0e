package telriren

/**
 * Marks what can be shown or hidden, such as a field through its logic.
 */
interface Hideable
