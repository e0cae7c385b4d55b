package app.ui

object CoroutineHelpers {
    suspend fun awaitValue(awaitable: Awaitable, input: Long): TimedValue {
        val holder = ResultHolder()
        awaitable.schedule(Priority.Default, AwaitBlock(awaitable, input, holder, null, 2))
        // The packed time is read from holder after scheduling and wrapped as a TimedValue.
        val packed = awaitable.readTime(holder.value)
        return TimedValue(packed)
    }

    fun createHandler(source: Source, clock: Clock, firstOption: Boolean, secondOption: Boolean, target: Target): HandlerRef {
        return SamplingHandler(source, clock, firstOption, secondOption, target)
    }

    /**
     * These instances are created once, with the object, and shared.
     */
    val timerSource = TimerSource(29)
    val clockSource = ClockSource()
    val delayPolicy = DelayPolicy(1)
    val sampler = Sampler()
}
