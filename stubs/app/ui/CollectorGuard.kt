// Stand-in: the smallest base types of library pieces bundled with the app, where the library keeps its own
// internal (see the KDoc below).
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that [SuspendFunctionFlow] hands its block (the library's SafeCollector, internal
 * there): passes each value on to [collector], from the collecting coroutine only.
 */
internal class CollectorGuard<T>(
    private val collector: FlowCollector<T>,
    private val collectContext: CoroutineContext,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    /** Nothing is intercepted here, so there is nothing to release. */
    fun releaseIntercepted() {}
}
