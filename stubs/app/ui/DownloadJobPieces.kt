/*
 * Stand-in: the smallest types for DownloadUpdateJob's mode 3, a merged library coroutine pair whose
 * library is not identified: a source, a target, and the two launched bodies (kinds 1 and 2). Their
 * bodies are not known from the first commit, so they return at once; nothing in the program builds
 * them.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncSource

class SyncTarget

class LaunchBlock(val source: SyncSource, val target: SyncTarget, val continuation: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
