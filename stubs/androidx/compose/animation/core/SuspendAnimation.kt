// Stand-in for animation-core's internal AnimationState.animate, in the compiled form that decompiled
// coroutine bodies call (state, animation, start time, frame block, continuation). No frame clock
// runs here: it finishes at once without calling the block, leaving the state unchanged.
@file:JvmName("SuspendAnimationKt")

package androidx.compose.animation.core

import kotlin.coroutines.Continuation

fun <T, V : AnimationVector> animate(
    state: AnimationState<T, V>,
    animation: DecayAnimation<T, V>,
    startTimeNanos: Long,
    block: (Any?) -> Unit,
    continuation: Continuation<*>,
): Any? = Unit
