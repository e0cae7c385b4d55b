/*
 * Compose modifier element that creates a StylusHandwritingNode holding a callback. When the
 * element changes, it passes the new callback to the existing node instead of creating another
 * node.
 */
package app.ui

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class StylusHandwritingElement(
    private val onHandwritingSlopExceeded: () -> Unit
) : ModifierNodeElement<StylusHandwritingNode>() {
    override fun create() = StylusHandwritingNode(onHandwritingSlopExceeded)

    override fun update(node: StylusHandwritingNode) {
        node.onHandwritingSlopExceeded = onHandwritingSlopExceeded
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "stylusHandwriting"
        properties["onHandwritingSlopExceeded"] = onHandwritingSlopExceeded
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHandwritingElement) return false

        // Lambdas compare by identity, so a new lambda instance makes the elements unequal and
        // leads Compose to call update.
        return onHandwritingSlopExceeded === other.onHandwritingSlopExceeded
    }

    override fun hashCode(): Int {
        return onHandwritingSlopExceeded.hashCode()
    }
}
