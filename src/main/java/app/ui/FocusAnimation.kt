/*
 * Runs the focus animation effect in its own coroutine scope and returns only after all its
 * children finish.
 */
package app.ui

import kotlinx.coroutines.coroutineScope

suspend fun focusAnimation(from: Any?, to: Any?, anchor: FocusTransition, state: FocusAnimationState, strokeWidth: Float) {
    coroutineScope { focusAnimationEffect(from, to, state, anchor, strokeWidth) }
}
