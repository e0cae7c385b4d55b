package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.focusAnimationEffect(
    from: Any?,
    to: Any?,
    focusState: FocusAnimationState,
    animatable: FocusTransition,
    threshold: Float,
) {
    // When from equals to, a pending animation is dropped and the function returns early if
    // current already equals from.
    if (from == to) {
        // Same target: drop any pending animation and stop if it is already reached
        focusState.pending = null
        if (focusState.current.value == from) return
    } else {
        // New target: reset the running animation first
        focusState.reset()
    }

    if (from != to) {
        // Move the transition to the new target, starting from time zero
        animatable.snapTo(from)
        animatable.setTime(0)
        focusState.target.value = from
        animatable.setThreshold(threshold)
    }

    focusState.update(threshold)

    // A frame-driven animation is launched only while the clock runs.
    if (focusState.clock.isRunning()) {
        launch { animateAlongFrameClock(focusState) }
    } else {
        focusState.lastFrameTime = Long.MIN_VALUE
    }
    focusState.runLoop()
    focusState.finish()
}
