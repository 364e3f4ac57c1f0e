package telriren.utils

/**
 * Marks a component whose value holds several items.
 */
interface Multiple
