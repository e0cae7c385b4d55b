// Stand-in for Compose UI's LayoutNode: one node of the composed tree. It keeps what a run needs to
// see and drive: a kind (from its measure policy or set by the composable that emits it), its text,
// its modifier, an embedded Android view, its children, and what the last frame's layer and draw blocks
// left (see ComposeView.drawFrame). Nothing is measured or painted.
package androidx.compose.ui.node

import android.view.View
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration

class LayoutNode(var kind: String? = null) : ComposeUiNode {
    override var measurePolicy: MeasurePolicy? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap = CompositionLocalMap.Empty
    override var compositeKeyHash: Int = 0
    var text: String? = null
    var view: View? = null
    val children = mutableListOf<LayoutNode>()

    /** What the last drawn frame left: the node's layer values, and its draw blocks' call count. */
    var layer: GraphicsLayerScope? = null
    var drawCount: Int? = null

    /** The kind shown for this node: the one set, else its measure policy's, else "Layout". */
    val displayKind: String
        get() = kind ?: measurePolicy?.let { it.javaClass.simpleName.removeSuffix("MeasurePolicy").ifEmpty { null } } ?: "Layout"

    /** The touch settings of the owner this node is attached to; the stand-in attaches no owner. */
    lateinit var viewConfiguration: ViewConfiguration

    /** Nothing is measured or has semantics here, so there is nothing to redo. */
    fun invalidateSemantics() {}

    fun invalidateMeasurements() {}

    /** Where a node is in measuring and laying out. */
    enum class LayoutState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }
}

class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {
        current.children.add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: LayoutNode) {}

    override fun remove(index: Int, count: Int) {
        current.children.subList(index, index + count).clear()
    }

    override fun move(from: Int, to: Int, count: Int) {
        val moved = current.children.subList(from, from + count).toList()
        current.children.subList(from, from + count).clear()
        current.children.addAll(if (to > from) to - count else to, moved)
    }

    override fun onClear() {
        root.children.clear()
    }
}
