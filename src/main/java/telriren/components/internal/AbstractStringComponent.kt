package telriren.components.internal

import telriren.components.Component
import telriren.value.SingleValue

/**
 * AbstractStringComponent is an abstract component that represents a string component.
 * It extends the `Component` and `SingleValue<String>` interfaces.
 *
 */
interface AbstractStringComponent : Component, SingleValue<String>
