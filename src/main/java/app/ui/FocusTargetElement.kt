/*
 * Exposes one shared modifier element that creates a FocusTargetNode, leaves existing nodes
 * unchanged on update, and compares equal only to itself.
 */
package app.ui

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object FocusTargetElement : ModifierNodeElement<FocusTargetNode>() {
    override fun create(): FocusTargetNode = FocusTargetNode()

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -659549572

    override fun update(node: FocusTargetNode) {}

    override fun InspectorInfo.inspectableProperties() {
        name = "FocusTargetProperties"
    }
}
