// Stand-in for Compose foundation's LazyVerticalGrid: the content lambda lists its items, and every
// item is composed into the grid's node (nothing is laid out, so the columns are only kept).
@file:JvmName("LazyGridDslKt")

package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Dp

sealed class GridCells {
    class Fixed(val count: Int) : GridCells()

    class Adaptive(val minSize: Dp) : GridCells()
}

private object LazyGridItemScopeInstance : LazyGridItemScope

private class LazyGridScopeImpl : LazyGridScope {
    class Interval(val count: Int, val key: ((Int) -> Any)?, val content: @Composable LazyGridItemScope.(Int) -> Unit)

    val intervals = mutableListOf<Interval>()

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyGridItemScope.(Int) -> Unit) {
        intervals += Interval(count, key, itemContent)
    }
}

@Composable
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, content: LazyGridScope.() -> Unit) {
    val scope = LazyGridScopeImpl().apply(content)
    UiNode("LazyVerticalGrid", modifier) {
        scope.intervals.forEachIndexed { intervalIndex, interval ->
            for (index in 0 until interval.count) {
                key(interval.key?.invoke(index) ?: (intervalIndex to index)) {
                    interval.content(LazyGridItemScopeInstance, index)
                }
            }
        }
    }
}
