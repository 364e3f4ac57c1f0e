package telriren.components

/**
 * Component defines an interface for UI components.
 *
 */
interface Component : ComponentSchema
