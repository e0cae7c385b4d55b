// Stand-in for Compose UI's modifier nodes (androidx.compose.ui.node): the element that makes and
// updates a node, and the node kinds the library pieces implement. The stand-in tree attaches no
// node (see Modifier.Node), so nothing here measures, draws or invalidates.
@file:JvmName("DelegatableNodeKt")

package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Density

interface DelegatableNode

/** A node that hands part of its work to other nodes, kept in [delegates]. */
abstract class DelegatingNode : Modifier.Node() {
    val delegates = mutableListOf<DelegatableNode>()

    fun <T : DelegatableNode> delegate(delegatableNode: T): T = delegatableNode.also { delegates += it }
}

/** An element of a modifier chain that makes a node ([create]) and brings an existing one up to date ([update]). */
abstract class ModifierNodeElement<N : Modifier.Node> : Modifier.Element {
    abstract fun create(): N

    abstract fun update(node: N)

    open fun InspectorInfo.inspectableProperties() {}

    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int
}

interface DrawModifierNode : DelegatableNode {
    fun ContentDrawScope.draw()
}

/** Asks for a redraw; the stand-in redraws every frame, so there is nothing to ask. */
fun DrawModifierNode.invalidateDraw() {}

/** A node that measures its child; constraints are packed as compiled callers pass them. */
interface LayoutModifierNode : DelegatableNode {
    fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult
}

interface ParentDataModifierNode : DelegatableNode {
    fun Density.modifyParentData(parentData: Any?): Any?
}

/** The layout node a node is attached to; no node is attached in the stand-in tree. */
fun DelegatableNode.requireLayoutNode(): LayoutNode = error("This node is not attached to a layout node")
