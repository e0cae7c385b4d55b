/*
 * Describes a plain-string text node for Compose's modifier system: create builds a TextNode from
 * the seven constructor values, and update copies changed values onto an existing node. update
 * sorts each change as affecting text, layout or only drawing, and drops the node's cached result
 * on any of them. It refreshes the layout cache only for text or layout changes, and invalidates
 * semantics, measurement or drawing only while the node is attached. equals and hashCode cover the
 * same seven values, so the framework can tell when an element differs from the previous one.
 */
package app.ui

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

public class TextStringElement(
    private val text: String,
    private val style: TextStyle,
    private val fontFamilyResolver: FontFamily.Resolver,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
) : ModifierNodeElement<TextNode>() {

    override fun create(): TextNode = TextNode(
        text,
        style,
        fontFamilyResolver,
        overflow,
        softWrap,
        maxLines,
        minLines,
    )

    /**
     * The order of steps matters here: layoutCache.update reads the node's fields only after they
     * have been overwritten below.
     */
    override fun update(node: TextNode) {
        // The style changed in a way that affects drawing.
        val drawChanged = style !== node.style &&
            !style.spanStyle.hasSameNonLayoutAttributes(node.style.spanStyle)

        var textChanged = false
        if (node.text != text) {
            node.text = text
            // A new string invalidates any substitution that was built for the old text.
            node.textSubstitution = null
            textChanged = true
        }

        // This comparison must run before the next line assigns style, because after that both
        // sides would be the same object.
        var layoutChanged = !node.style.hasSameLayoutAffectingAttributes(style)
        node.style = style
        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutChanged = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutChanged = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutChanged = true
        }
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            layoutChanged = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutChanged = true
        }

        if (drawChanged || textChanged || layoutChanged) {
            node.cachedResult = null
        }
        if (textChanged || layoutChanged) {
            node.layoutCache.update(
                node.text,
                node.style,
                node.fontFamilyResolver,
                node.overflow,
                node.softWrap,
                node.maxLines,
                node.minLines,
            )
        }
        // A detached node has no layout node to invalidate, so in that case only its caches are
        // updated.
        if (node.isAttached) {
            // A drawing-only change needs new semantics only when a semantics layout result has
            // already been computed.
            if (textChanged || (drawChanged && node.semanticsLayoutResult != null)) {
                node.requireLayoutNode().invalidateSemantics()
            }
            if (textChanged || layoutChanged) {
                node.requireLayoutNode().invalidateMeasurements()
                node.invalidateDraw()
            }
            if (drawChanged) {
                node.invalidateDraw()
            }
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        // Nothing.
    }

    /**
     * Mixes all seven fields with the factor 31, so elements that are equal by equals also get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        return 31 * result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStringElement) return false

        return (text == other.text &&
                style == other.style &&
                fontFamilyResolver == other.fontFamilyResolver &&
                overflow == other.overflow &&
                softWrap == other.softWrap &&
                maxLines == other.maxLines &&
                minLines == other.minLines)
    }
}
