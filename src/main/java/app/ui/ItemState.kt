package app.ui

import androidx.compose.runtime.State

/**
 * A list item's look: whether it is highlighted (focused) and whether it is selected; its draw block
 * paints an overlay when either holds.
 */
class ItemState(@JvmField val highlighted: State<Boolean>, @JvmField val selected: State<Boolean>)
