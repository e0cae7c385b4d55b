/*
 * Stand-ins for the library types that LambdaDispatcher's library kinds 25, 26 and 28 take, bundled
 * library code whose owners (Compose foundation's lazy list and grid states) are not served here:
 * only the members those kinds call. Kinds 24 and 27 take Span and SaveableHolder
 * (LibraryInternals.kt).
 */
package app.ui

/** Where a lazy list or grid is scrolled to: its first visible item and that item's offset. */
class LazyScrollPosition(@JvmField val index: Number, @JvmField val offset: Number)

/** A lazy list's state, saved by kind 25. */
class ListScrollState(@JvmField val scrollPosition: LazyScrollPosition)

/** A lazy grid's state, saved by kind 26. */
class GridScrollState(@JvmField val scrollPosition: LazyScrollPosition)

/** The receiver of kind 28 and the default kind: two index callbacks. */
interface IndexHandler {
    fun onIndex(index: Int): Any?

    fun onIndexSelected(index: Int): Any?
}
