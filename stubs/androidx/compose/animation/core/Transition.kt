// Stand-in for animation-core's Transition: only the per-value animation state that a deferred
// animation updates from the current segment. Nothing animates.
package androidx.compose.animation.core

import androidx.compose.runtime.State

class Transition<S> {
    abstract inner class TransitionAnimationState<T, V : AnimationVector> : State<T> {
        abstract fun updateTargetValue(targetValue: T, animationSpec: FiniteAnimationSpec<T>)

        abstract fun updateInitialAndTargetValue(initialValue: T, targetValue: T, animationSpec: FiniteAnimationSpec<T>)
    }
}
