// Stand-in for Compose foundation's Box, Row and Column: each emits one node whose kind names it, with
// its children. Their measure policies (made in Box.kt, Row.kt, Column.kt) only name the node's kind;
// nothing is measured.
@file:JvmName("LayoutsKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.UiNode

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

interface RowScope {
    /**
     * The library's weight, in Row and in Column, throws for a weight that is not above zero and
     * adds a weight element; here neither happens.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

object BoxScopeInstance : BoxScope

object RowScopeInstance : RowScope

object ColumnScopeInstance : ColumnScope

class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy

class RowMeasurePolicy(val arrangement: Arrangement.Horizontal, val alignment: Alignment.Vertical) : MeasurePolicy

class ColumnMeasurePolicy(val arrangement: Arrangement.Vertical, val alignment: Alignment.Horizontal) : MeasurePolicy

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // contentAlignment and propagateMinConstraints are ignored here, while the library places and
    // measures children by them.
    UiNode("Box", modifier) { BoxScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    UiNode("Row", modifier) { RowScopeInstance.content() }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    UiNode("Column", modifier) { ColumnScopeInstance.content() }
}
