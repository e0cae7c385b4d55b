/*
 * Turns a fling velocity into a decay animation and returns a float result. Values with magnitude
 * at most 1 are returned unchanged; otherwise the value is animated through DecayAnimation with a
 * FrameCallback updating a shared FloatRef, and the box's value is returned when the animation
 * finishes. If the animation is cancelled, the result is instead the velocity the motion state had
 * reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref.FloatRef

internal class FlingCoroutine(
    val initialVelocity: Float,
    val flingBehavior: DefaultFlingBehavior,
    val scrollScope: ScrollScope,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    (CoroutineScope, Continuation<Float>) -> Any? {
    /**
     * Box holding the result, saved here before suspending so the resumed run can return its
     * value.
     */
    var remaining: FloatRef? = null
    var motion: AnimationState<Float, AnimationVector1D>? = null
    /**
     * 0 before the first run, 1 after animate has been started; any other value throws.
     */
    var resumeLabel = 0

    /**
     * The receiver is not kept; only the constructor values are copied into the new instance.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        FlingCoroutine(initialVelocity, flingBehavior, scrollScope, continuation)

    override fun invoke(
        receiver: CoroutineScope,
        continuation: Continuation<Float>,
    ): Any? = (create(receiver, continuation) as FlingCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val holder: FloatRef?
        val motion: AnimationState<Float, AnimationVector1D>?
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            motion = this.motion
            holder = this.remaining
            // Only CancellationException is caught; other failures from the animation propagate to
            // the caller.
            try {
                result.getOrThrow()
                return holder!!.element
            } catch (cancellationException: CancellationException) {
            }
        } else {
            result.getOrThrow()
            // Example: 0.8 and -1.0 return as they are, while 1.5 starts the animation.
            if (!(abs(initialVelocity) > 1.0f)) {
                return initialVelocity
            }
            holder = FloatRef()
            holder.element = initialVelocity
            val lastValue = FloatRef()
            motion = AnimationState(0f, initialVelocity)
            try {
                val decay = flingBehavior.flingDecay
                val onFrame = FrameCallback(
                    lastValue,
                    scrollScope,
                    holder,
                    flingBehavior,
                    2,
                )
                // Both fields and the label are stored before animate so a resume after suspension
                // finds them.
                this.remaining = holder
                this.motion = motion
                this.resumeLabel = 1
                val start = motion.value
                val velocity = motion.velocityVector
                val converter = Float.VectorConverter
                if (animate(
                        motion,
                        DecayAnimation(decay, converter, start, velocity),
                        Long.MIN_VALUE,
                        onFrame,
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
                return holder.element
            } catch (cancellationException: CancellationException) {
            }
        }
        // Cancelled: keep the velocity the animation had reached.
        holder!!.element = (motion!!.typeConverter.convertFromVector(motion.velocityVector) as Number).toFloat()
        return holder.element
    }
}
