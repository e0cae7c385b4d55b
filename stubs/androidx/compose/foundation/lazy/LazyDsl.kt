// Stand-in for Compose foundation's lazy lists: the content lambda lists its items, and every item is
// composed into the list's node (nothing is laid out, so none is skipped as off-screen). The state is
// in LazyListState.kt.
@file:JvmName("LazyDslKt")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
}

internal object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null) { itemContent(it, items[it]) }

private class LazyListScopeImpl : LazyListScope {
    class Interval(val count: Int, val key: ((Int) -> Any)?, val content: @Composable LazyItemScope.(Int) -> Unit)

    val intervals = mutableListOf<Interval>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        intervals += Interval(1, key?.let { k -> { k } }) { content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        intervals += Interval(count, key, itemContent)
    }
}

/** Composes every item that [content] lists into one node of the given kind. */
@Composable
internal fun LazyItems(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScopeImpl().apply(content)
    UiNode(kind, modifier) {
        scope.intervals.forEachIndexed { intervalIndex, interval ->
            for (index in 0 until interval.count) {
                key(interval.key?.invoke(index) ?: (intervalIndex to index)) {
                    interval.content(LazyItemScopeInstance, index)
                }
            }
        }
    }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit,
) {
    LazyItems("LazyColumn", modifier, content)
}

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: LazyListScope.() -> Unit,
) {
    LazyItems("LazyRow", modifier, content)
}

/**
 * LazyColumn in the compiled form decompiled (Java) callers use: the parameters R8 left (reverse
 * layout out), then the composer, changed flags and `$default` mask. Modifier, state and content
 * padding sit at their real mask bits; the rest are taken as passed and not used here.
 */
@Composable
@JvmName("LazyColumn")
fun LazyColumn(
    modifier: Modifier? = Modifier,
    state: LazyListState? = rememberLazyListState(),
    contentPadding: PaddingValues? = PaddingValues(),
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: Any?,
    userScrollEnabled: Boolean,
    overscrollEffect: Any?,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(modifier ?: Modifier, state ?: LazyListState(), contentPadding ?: PaddingValues(), content = content)
}
