// Stand-in for Compose UI's ComposeView: hosts a composition of the real Compose runtime on the main
// looper. The composition builds a tree of LayoutNodes (see androidx.compose.ui.node.LayoutNode);
// views made by AndroidView are added to this view group. Nothing is measured or drawn.
package androidx.compose.ui.platform

import android.content.Context
import android.view.Choreographer
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ComposeView(context: Context) : FrameLayout(context) {
    val root = LayoutNode("Root")
    private var scope: CoroutineScope? = null
    private var composition: Composition? = null

    fun setContent(content: @Composable () -> Unit) {
        GlobalSnapshotManager.ensureStarted()
        val composition = composition ?: run {
            val context = Dispatchers.Main + ChoreographerFrameClock
            val recomposer = Recomposer(context)
            scope = CoroutineScope(context + SupervisorJob()).apply {
                launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
            }
            Composition(UiApplier(root), recomposer).also { composition = it }
        }
        composition.setContent {
            CompositionLocalProvider(
                LocalContext provides context,
                LocalConfiguration provides context.resources.configuration,
                LocalView provides this,
                content = content,
            )
        }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
        scope?.cancel()
        scope = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }
}

/** Frames come from the main thread's Choreographer, so the looper's clock drives animations. */
private object ChoreographerFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { continuation.resumeWith(runCatching { onFrame(it) }) }
            Choreographer.getInstance().postFrameCallback(callback)
            continuation.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
        }
}

/**
 * Sends snapshot changes made outside a composition (clicks, loaded data) on to the recomposer. Each
 * new content gets a fresh sender: Robolectric clears the main looper between tests, which can drop
 * the message that would have resumed the last one.
 */
private object GlobalSnapshotManager {
    private val changes = Channel<Unit>(Channel.CONFLATED)
    private var sender: Job? = null

    fun ensureStarted() {
        if (sender == null) Snapshot.registerGlobalWriteObserver { changes.trySend(Unit) }
        sender?.cancel()
        sender = CoroutineScope(Dispatchers.Main).launch {
            for (change in changes) Snapshot.sendApplyNotifications()
        }
    }
}
