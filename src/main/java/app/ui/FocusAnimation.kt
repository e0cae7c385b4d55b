package app.ui

import kotlinx.coroutines.coroutineScope

suspend fun focusAnimation(first: Any?, second: Any?, anchor: FocusTransition, state: FocusAnimationState, strokeWidth: Float) {
    // Returns only after the effect and every child it launches have finished.
    coroutineScope { focusAnimationEffect(first, second, state, anchor, strokeWidth) }
}
