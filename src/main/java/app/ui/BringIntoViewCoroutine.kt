/*
 * Runs one scroll animation as a resumable coroutine body: the first run flags the owner as
 * animating and hands a ScrollAnimationBlock to its scroller, possibly suspending there. On normal
 * completion queued requests are resumed and the flags cleared; any exception clears the flags,
 * cancels the requests and is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.job

internal class BringIntoViewCoroutine(
    val owner: AnimatedScrollNode,
    val state: ScrollAnimationState,
    val spec: ScrollSpec,
    val rect: Long,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Resume state: 0 before the first run, 1 while suspended inside scroll; any other value makes
     * invokeSuspend throw.
     */
    var label = 0
    /**
     * Receiver scope stored by create; the first run reads its job to pass to the animation block.
     */
    var scope: Any? = null

    /**
     * Makes a fresh instance with the same arguments for each start, so label and scope are never
     * shared between runs.
     */
    override fun create(
        value: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> {
        return BringIntoViewCoroutine(
            owner,
            state,
            spec,
            rect,
            continuation,
        ).apply {
            scope = value
        }
    }

    override fun invoke(
        receiver: CoroutineScope,
        continuation: Continuation<Unit>,
    ): Any? {
        return (create(receiver, continuation) as BringIntoViewCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val owner = this.owner
        val requests = owner.requests
        val suspended = COROUTINE_SUSPENDED

        // Clears the animation flags and settles the queued requests.
        fun finish(cause: CancellationException?) {
            owner.isAnimationRunning = false
            requests.cancelAll(cause)
            owner.isTracking = false
        }

        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                result.getOrThrow()
            } catch (e: Throwable) {
                // A failure that is not a CancellationException is passed on as a null cause, so
                // cancelAll only ever receives a CancellationException or null.
                finish(e as? CancellationException)
                throw e
            }
        } else {
            result.getOrThrow()
            val job = (scope as CoroutineScope).coroutineContext.job
            try {
                owner.isAnimationRunning = true
                val block = ScrollAnimationBlock(
                    state,
                    owner,
                    spec,
                    rect,
                    job,
                    null,
                )
                // Set before calling scroll because the scroller may resume this continuation,
                // which must then take the label-1 branch.
                this.label = 1
                if (owner.scroller.scroll(
                        MutatePriority.Default,
                        block,
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
            } catch (e: Throwable) {
                finish(e as? CancellationException)
                throw e
            }
        }
        try {
            // Requests are resumed first; finish then runs cancelAll with a null cause.
            requests.resumeAll()
        } catch (e: Throwable) {
            finish(e as? CancellationException)
            throw e
        }
        finish(null)
        return Unit
    }
}
