package telriren.components.internal

import telriren.components.Component
import telriren.utils.Attachment
import telriren.utils.Multiple
import telriren.value.ListValue

/**
 * AbstractFileComponent is an abstract component that represents a file component.
 * It extends the `Component`, `ListValue<Attachment>` and `Multiple` interfaces.
 *
 * @property file The URL or path of the file.
 */
interface AbstractFileComponent : Component, ListValue<Attachment>, Multiple {
    /**
     * Holds one string even though the component's value is a list of attachments under Multiple.
     */
    val file: String
}
