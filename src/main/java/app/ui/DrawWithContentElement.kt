/*
 * Wraps a content-draw callback as a modifier element: create builds a DrawWithContentNode holding
 * the callback, update swaps the callback into an existing node, and equality compares the
 * callback by identity.
 */
package app.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Element: modifier holding the onDraw callback for its draw node, with equality and inspector metadata.
 */
private class DrawWithContentElement(
    private val onDraw: ContentDrawScope.() -> Unit,
) : ModifierNodeElement<DrawWithContentNode>() {

    override fun create(): DrawWithContentNode = DrawWithContentNode().apply { onDrawCallback = onDraw }

    override fun update(node: DrawWithContentNode) {
        node.onDrawCallback = onDraw
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawWithContentElement) return false
        // A freshly created lambda instance makes two elements unequal even if its code is
        // identical.
        return onDraw === other.onDraw
    }

    /**
     * Hashes the same callback that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = onDraw.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "drawWithContent"
        properties["onDraw"] = onDraw
    }
}
