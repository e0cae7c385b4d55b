package app.ui

import kotlinx.coroutines.coroutineScope

suspend fun focusAnimation(first: Any?, second: Any?, anchor: Anchor, state: StateOwner, strokeWidth: Float) {
    // Returns only after the effect and every child it launches have finished.
    coroutineScope(FocusAnimationEffect(first, second, anchor, state, strokeWidth, null))
}
