/*
 * awaitValue schedules an AwaitBlock on the awaitable at default mutate priority, then turns the
 * float left in its holder into a packed Offset. createHandler builds a SamplingHandler from its
 * parts. The object also holds shared timer, clock, delay and sampler instances.
 */
package app.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref.FloatRef

object CoroutineHelpers {
    suspend fun awaitValue(awaitable: Awaitable, input: Long): Offset {
        val holder = FloatRef()
        awaitable.schedule(MutatePriority.Default, AwaitBlock(awaitable, input, holder, null, 2))
        // The packed offset is read from holder after scheduling and wrapped as an Offset.
        val packed = awaitable.readTime(holder.element)
        return Offset(packed)
    }

    fun createHandler(source: Source, clock: Clock, firstOption: Boolean, secondOption: Boolean, target: Target): HandlerRef {
        return SamplingHandler(source, clock, firstOption, secondOption, target)
    }

    /**
     * These are created once, when the object is first accessed, and shared by every caller.
     */
    val timerSource = TimerSource(29)
    val clockSource = ClockSource()
    val delayPolicy = DelayPolicy(1)
    val sampler = Sampler()
}
