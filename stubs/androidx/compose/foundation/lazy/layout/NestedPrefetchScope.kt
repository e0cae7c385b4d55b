// Stand-in for Compose foundation's NestedPrefetchScope: where a lazy layout asks its nested lazy
// layouts to prefetch items. Nothing is prefetched here (every item is composed).
package androidx.compose.foundation.lazy.layout

interface NestedPrefetchScope {
    val nestedPrefetchItemCount: Int get() = -1

    fun schedulePrefetch(index: Int)
}
