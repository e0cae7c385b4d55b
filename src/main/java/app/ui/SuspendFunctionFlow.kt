package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * Adapts a `suspend (FlowCollector)` lambda to [Flow].
 */
internal class SuspendFunctionFlow<T>(
    private val block: suspend FlowCollector<T>.() -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The block emits through a [CollectorGuard] bound to the collecting coroutine's
        // context, which is released once the block finishes or fails.
        val safe = CollectorGuard(collector, coroutineContext)
        try {
            // The block runs with the guard as its receiver, so its emits go through the guard,
            // not the raw collector.
            safe.block()
        } finally {
            safe.releaseIntercepted()
        }
    }
}
