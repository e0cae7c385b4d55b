/*
 * Bundles a coroutine scope with three collaborators and, on each fetch, passes them with the
 * given receiver to sx2.f.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import app.ui.c72
import app.ui.i40
import app.ui.sx2
import app.ui.vw2

class CollectStateJob(
    val scope: CoroutineScope,
    val source: c72,
    val collector: Function3<*, *, *, *>,
    val handler: i40,
) {
    suspend fun fetch(receiver: vw2) {
        sx2.f(receiver, scope, source, collector, handler)
    }
}
