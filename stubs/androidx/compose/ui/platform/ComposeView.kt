// Stand-in for Compose UI's ComposeView: hosts a composition of the real Compose runtime on the main
// looper. The composition builds a tree of LayoutNodes (see androidx.compose.ui.node.LayoutNode);
// views made by AndroidView are added to this view group. Nothing is measured or painted; drawFrame runs
// the tree's layer and draw blocks.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.draw.DrawBehindElement
import androidx.compose.ui.draw.DrawWithContentElement
import androidx.compose.ui.elements
import androidx.compose.ui.graphics.GraphicsLayerElement
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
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
        val composition = composition ?: run {
            val context = Dispatchers.Main + MainLooperFrameClock
            val recomposer = Recomposer(context)
            scope = CoroutineScope(context + SupervisorJob()).apply {
                launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
                launch { sendSnapshotChanges() }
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

    /**
     * Draws one frame as far as the stand-in can: every graphicsLayer block runs on a layer scope whose
     * values stay on its node, and every draw block on a CanvasDrawScope of [FrameSize] at density 2
     * that counts its calls. Nothing is painted.
     */
    fun drawFrame(node: LayoutNode = root) {
        val elements = node.modifier.elements()
        val layers = elements.filterIsInstance<GraphicsLayerElement>()
        node.layer = if (layers.isEmpty()) null else ReusableGraphicsLayerScope(FrameDensity).apply { layers.forEach { it.block(this) } }
        val draws = elements.filter { it is DrawBehindElement || it is DrawWithContentElement }
        node.drawCount = if (draws.isEmpty()) null else CanvasDrawScope(FrameSize, FrameDensity).apply {
            draws.forEach { if (it is DrawBehindElement) it.onDraw(this) else (it as DrawWithContentElement).onDraw(this) }
        }.drawCount
        node.children.forEach { drawFrame(it) }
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

/** A 1920x1080 px frame, packed as a Size (width's float bits high, height's low). */
private val FrameSize = (1920f.toRawBits().toLong() shl 32) or 1080f.toRawBits().toLong()
private const val FrameDensity = 2f

/**
 * Frames come every 16 ms of the main looper's clock, so the time a run lets pass (the driver's
 * settle) drives animations. (Robolectric's Choreographer moves the clock on by itself for each
 * frame posted, which would run an animation to its end at once.)
 */
private object MainLooperFrameClock : MonotonicFrameClock {
    private val handler = Handler(Looper.getMainLooper())

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val frame = Runnable { continuation.resumeWith(runCatching { onFrame(SystemClock.uptimeMillis() * 1_000_000) }) }
            handler.postDelayed(frame, 16)
            continuation.invokeOnCancellation { handler.removeCallbacks(frame) }
        }
}

/**
 * Sends snapshot changes made outside a composition (clicks, loaded data) on to the recomposer while
 * this view composes. Each view has its own loop: one left waiting on a looper that Robolectric reset
 * between tests would otherwise stop every later composition from seeing those changes.
 */
private suspend fun sendSnapshotChanges() {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val observer = Snapshot.registerGlobalWriteObserver { changes.trySend(Unit) }
    try {
        for (change in changes) Snapshot.sendApplyNotifications()
    } finally {
        observer.dispose()
    }
}
