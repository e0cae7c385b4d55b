package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** A [Density] whose work steps one update frame ([awaitStage]) at a time. */
class DensityTicker<R>(
    private val host: FrameHost,
    private val completion: Continuation<R>,
) : Density by host, Continuation<R> {

    /**
     * Resumptions of this ticker carry an empty context.
     */
    override val context: CoroutineContext = EmptyCoroutineContext
    internal var frameContinuation: Continuation<PointerEvent>? = null
    private var stage: PointerEventPass = PointerEventPass.Main

    /** Records [stage] and suspends until a frame is delivered to the stored continuation. */
    suspend fun awaitStage(stage: PointerEventPass) = suspendCancellableCoroutine<PointerEvent> { cont ->
        this.stage = stage
        // Only one frame can be pending; a later awaitStage replaces this stored continuation.
        frameContinuation = cont
    }

    /** The [ViewConfiguration] of the host's layout node. */
    fun viewConfiguration(): ViewConfiguration = host.requireLayoutNode().viewConfiguration

    /**
     * Half of the amount by which the minimum touch target size exceeds the host's size,
     * per axis, never negative.
     */
    fun extendedTouchPadding(): Size {
        val minimumTouchTargetSize = with(host) { host.requireLayoutNode().viewConfiguration.minimumTouchTargetSize.toSize() }
        // E.g. target width 1200 and host width 1000 give 100; a smaller target width gives 0.
        val horizontal = maxOf(0f, minimumTouchTargetSize.width - host.size.width) / 2f
        val vertical = maxOf(0f, minimumTouchTargetSize.height - host.size.height) / 2f
        return Size(horizontal, vertical)
    }

    /** Finishes this ticker with [result] and detaches it from the host. */
    override fun resumeWith(result: Result<R>) {
        // Detached under host.lock before the completion resumes.
        synchronized(host.lock) { host.tickers.remove(this@DensityTicker) }
        completion.resumeWith(result)
    }

    /**
     * Runs [block] — which steps stages via [awaitStage] — while a clock launched in the
     * host's coroutine scope expires after [timeoutMs]. A non-positive timeout fails the
     * pending frame at once with [PointerEventTimeoutCancellationException]. The clock is cancelled when [block] ends.
     */
    suspend fun <T> runWithTimeout(
        timeoutMs: Long,
        block: suspend DensityTicker<R>.() -> T,
    ): T {
        if (timeoutMs <= 0L) {
            // Does nothing when no frame is pending; the clock below is still launched.
            frameContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMs))
        }
        val clock = this.host.coroutineScope.launch {
            expireAfter(timeoutMs, this@DensityTicker)
        }
        try {
            return block()
        } finally {
            // Cancelled in finally, so the clock cannot expire after block has returned or thrown.
            clock.cancel(ClockCancellation)
        }
    }

    /**
     * Like [runWithTimeout], but returns null instead of throwing [PointerEventTimeoutCancellationException]
     * when the time runs out.
     */
    suspend fun <T> withFrameTimeout(
        timeoutMillis: Long,
        block: suspend DensityTicker<R>.() -> T,
    ): T? = try {
        runWithTimeout(timeoutMillis, block)
    } catch (ignored: PointerEventTimeoutCancellationException) {
        null
    }
}
