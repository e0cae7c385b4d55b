/*
 * Runs body as a registered child of the current coroutine's job at the given priority, holding
 * the registry channel's lock the whole time. Afterwards it clears the registry's current child
 * only if that is still this child, then unlocks even when body throws.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

suspend fun CoroutineScope.runOwned(
    priority: MutatePriority,
    registry: OwnerRegistry,
    body: suspend (Any?) -> Any?,
    receiver: Any?
): Any? {
    // This throws if the coroutine context has no Job.
    val owner = this.coroutineContext[Job.Key]!!
    val child = OwnerChild(priority, owner)
    registry.add(child)
    val channel = registry.channel
    channel.lock()
    return try {
        try {
            body(receiver)
        } finally {
            // Clear the current owner only while it is still this child
            while (true) {
                val ref: AtomicReference<Any?> = registry.children
                // The loop repeats only when the compare-and-set failed while the reference still
                // held this child.
                if (ref.compareAndSet(child, null) || ref.get() != child) break
            }
        }
    } finally {
        channel.unlock(null)
    }
}
