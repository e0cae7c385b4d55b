// Stand-in for Compose foundation's LazyVerticalGrid, also in the compiled form decompiled (Java)
// callers use (R8 left no default mask): every item is composed into one "LazyVerticalGrid" node, as
// the lazy lists compose theirs (LazyDsl.kt). Nothing is laid out.
@file:JvmName("LazyGridDslKt")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItems
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** How many columns a grid has; [minSize] is the least width of a cell, as a Dp's value. */
interface GridCells {
    class Adaptive(val minSize: Float) : GridCells
}

private object GridItemScopeInstance : LazyGridItemScope

/** A grid's items, listed into the lazy list that composes them. */
private class GridScopeOnList(private val list: LazyListScope) : LazyGridScope {
    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    ) = list.items(count, key, contentType) { GridItemScopeInstance.itemContent(it) }
}

@Composable
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, content: LazyGridScope.() -> Unit) {
    LazyItems("LazyVerticalGrid", modifier) { GridScopeOnList(this).content() }
}

/** LazyVerticalGrid in the compiled form decompiled (Java) callers use. */
@Composable
@JvmName("LazyVerticalGrid")
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier?,
    state: Any?,
    contentPadding: PaddingValues?,
    horizontalArrangement: Arrangement.Horizontal?,
    verticalArrangement: Arrangement.Vertical?,
    flingBehavior: Any?,
    userScrollEnabled: Boolean,
    overscrollEffect: Any?,
    content: LazyGridScope.() -> Unit,
) {
    LazyItems("LazyVerticalGrid", modifier ?: Modifier) { GridScopeOnList(this).content() }
}
