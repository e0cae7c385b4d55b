/*
 * Stand-in: the smallest types that the Compose UI and foundation pieces in this package use where
 * the library's own are internal or private (nodes, the overscroll effect's parts, the autofill
 * manager's helpers, the pointer input coroutine's host, the text input session's lambdas, the
 * font scaling tables ...), under the names those pieces give them. Nothing in the program builds
 * the pieces; each type holds only what they call.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.job

/** TextStringElement's node: a string, its style and layout arguments. Nothing is laid out or drawn. */
class TextNode(
    var text: String,
    var style: TextStyle,
    var fontFamilyResolver: FontFamily.Resolver,
    var overflow: TextOverflow,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
) : Modifier.Node(), DrawModifierNode {
    var textSubstitution: Any? = null
    var cachedResult: Any? = null
    val semanticsLayoutResult: Any? = null
    val layoutCache = ParagraphLayoutCache()

    override fun ContentDrawScope.draw() = drawContent()
}

/** The paragraph layout a [TextNode] keeps; nothing is laid out, so an update keeps nothing. */
class ParagraphLayoutCache {
    fun update(text: String, style: TextStyle, fontFamilyResolver: FontFamily.Resolver, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int) {}
}

/** DrawWithContentElement's node: draws with [onDrawCallback]. */
class DrawWithContentNode : Modifier.Node(), DrawModifierNode {
    var onDrawCallback: ContentDrawScope.() -> Unit = {}

    override fun ContentDrawScope.draw() = onDrawCallback()
}

/** StylusHandwritingElement's node: calls back when a stylus moves past the handwriting slop. */
open class StylusHandwritingNode(var onHandwritingSlopExceeded: () -> Unit) : Modifier.Node()

/** FocusTargetElement's node: the focus target properties of an embedded view. */
class FocusTargetNode : Modifier.Node()

/** ZIndexModifier's placement block (kind 15 of a merged lambda class): the child at the origin, at the node's z-index. */
class PlacementBlock(private val placeable: Placeable, private val kind: Int, private val node: ZIndexModifier) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0, node.zIndex) }
}

/** The overscroll effect EdgeEffectDrawer draws: its size, the state a redraw reads, and where the pull is. */
abstract class OverscrollState(@JvmField val valueState: State<Unit>) {
    abstract fun setSize(size: Long)

    abstract fun invalidate()

    /** Where the pull is, as fractions of the width and height packed like an Offset. */
    abstract fun pullPosition(): Long
}

/** The edge effects of the four edges, made on first use, and their stretch companions. */
class EdgeEffects(private val context: Context) {
    @JvmField var left: EdgeEffect? = null
    @JvmField var top: EdgeEffect? = null
    @JvmField var right: EdgeEffect? = null
    @JvmField var bottom: EdgeEffect? = null
    @JvmField var leftAnimation: EdgeEffect? = null
    @JvmField var topAnimation: EdgeEffect? = null
    @JvmField var rightAnimation: EdgeEffect? = null
    @JvmField var bottomAnimation: EdgeEffect? = null

    fun getLeft(): EdgeEffect = left ?: createEdgeEffect(ScrollAxis.Horizontal).also { left = it }

    fun getTop(): EdgeEffect = top ?: createEdgeEffect(ScrollAxis.Vertical).also { top = it }

    fun getRight(): EdgeEffect = right ?: createEdgeEffect(ScrollAxis.Horizontal).also { right = it }

    fun getBottom(): EdgeEffect = bottom ?: createEdgeEffect(ScrollAxis.Vertical).also { bottom = it }

    fun createEdgeEffect(axis: ScrollAxis): EdgeEffect = EdgeEffect(context)

    companion object {
        @JvmStatic
        fun isActive(effect: EdgeEffect?): Boolean = effect != null && !effect.isFinished

        /** Whether the effect is pulled out (it has a distance only from API 31 on). */
        @JvmStatic
        fun isStretched(effect: EdgeEffect?): Boolean =
            effect != null && Build.VERSION.SDK_INT >= 31 && EdgeEffectApi31.getDistance(effect) != 0f
    }
}

/** The pointer input node an EdgeEffectDrawer delegates to. */
abstract class NodeOwner : Modifier.Node()

/** The draw scope a layout node draws its content in: a scope over [drawData]. */
class DrawScopeWrapper(@JvmField val drawData: CanvasDrawScope) : ContentDrawScope by drawData

/** EdgeEffect's pull distance calls of API 31. */
object EdgeEffectApi31 {
    @JvmStatic
    fun getDistance(edgeEffect: EdgeEffect): Float = edgeEffect.distance

    @JvmStatic
    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        edgeEffect.onPullDistance(deltaDistance, displacement)
}

object OverscrollSizes {
    /** How far (in dp) overscroll and scroll clipping may reach past a container's edges. */
    @JvmField val edgePadding = 30f
}

/** Base of AutofillTracker, the autofill manager of a composition. */
abstract class ModifierNodeBase

/** Told when focus moves from one focus target to another. */
interface FocusChangeListener {
    fun onViewFocusChanged(previous: FocusTargetModifierNode?, current: FocusTargetModifierNode?)
}

/** The composition's semantics, which AutofillTracker is given. */
interface FocusModifier

/** The view that hosts a composition. */
abstract class ViewRef(context: Context) : ViewGroup(context)

/** The platform's autofill manager. */
class AutofillContext(@JvmField val platformManager: Any?)

/** Where the bounds of the composition's nodes are known. */
class AutofillBridge(@JvmField val callbacks: RectCallbacks)

/** Runs a block with the bounds (left, top, right, bottom) of the node [id], once they are known. */
interface RectCallbacks {
    fun register(id: Int, block: (Int, Int, Int, Int) -> Unit)
}

/** A node with semantics, [virtualId] naming it within its host view. */
abstract class UiNode(@JvmField val virtualId: Int) {
    abstract fun semantics(): SemanticsData?
}

class SemanticsData(@JvmField val config: PropertyMap)

/** A node's semantics properties, by name. */
interface PropertyMap {
    fun contains(key: String): Boolean
}

object SemanticsKeys {
    @JvmField val AUTOFILL_HINT = "ContentType"
    @JvmField val AUTOFILL_TYPE = "ContentDataType"
}

object NodeLookup {
    /** The semantics of a focus target's node; no node is attached in the stand-in tree. */
    @JvmStatic
    fun nodeOf(target: FocusTargetModifierNode): UiNode? = error("This node is not attached to a layout node")
}

/** Non-linear font scaling curves by font scale; the stand-in has none, so every scale converts linearly. */
object FontScaleTables {
    /** The font sizes the curves are given at (none here). */
    @JvmField val SCALES = FloatArray(0)

    @JvmStatic
    fun forScale(fontScale: Float): FontScaleCurve? = null
}

/** A curve between sp and dp at one font scale. */
interface FontScaleCurve {
    fun toSp(dp: Float): Float

    fun toDp(sp: Float): Float
}

/** The pointer input node DensityTicker's handlers run in: its tickers (under [lock]), scope and size. */
abstract class FrameHost : Modifier.Node(), Density {
    val lock = Any()
    val tickers = mutableListOf<DensityTicker<*>>()
    abstract val coroutineScope: CoroutineScope
    abstract val size: IntSize
}

/** Cancels a timeout clock that is no longer needed. */
object ClockCancellation : CancellationException("The timeout is no longer needed")

/**
 * A DensityTicker's timeout clock: after [timeoutMs] (the last millisecond waited apart, so frames
 * already due come first) the frame the ticker awaits fails with a timeout.
 */
suspend fun expireAfter(timeoutMs: Long, ticker: DensityTicker<*>) {
    delay(timeoutMs - 1)
    delay(1)
    ticker.frameContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMs))
}

/** What ViewLifecycleScope is given to report its sessions to. */
interface SessionCallback

/** Starts a text input session for [request] in a scope; with no input method here, the session is the request. */
class SessionStarter(private val request: PlatformTextInputMethodRequest, private val kind: Int, private val owner: ViewLifecycleScope) : (CoroutineScope) -> Any? {
    override fun invoke(scope: CoroutineScope): Any? = request
}

/** Keeps a started session open until it is cancelled. */
class SessionTask(private val owner: ViewLifecycleScope, private val completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Nothing {
    override suspend fun invoke(session: Any?): Nothing = awaitCancellation()
}

/**
 * One session at a time: starts a session with [starter], cancels (and waits for) the one it
 * replaces in [holder], and runs [task] on it; the holder lets go of it when it ends.
 */
class SessionRunner(
    private val starter: (CoroutineScope) -> Any?,
    private val holder: AtomicReference<Any?>,
    private val task: suspend (Any?) -> Nothing,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Nothing {
    private class Session(val job: Job, val value: Any?)

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val session = Session(scope.coroutineContext.job, starter(scope))
        (holder.getAndSet(session) as Session?)?.job?.cancelAndJoin()
        try {
            task(session.value)
        } finally {
            holder.compareAndSet(session, null)
        }
    }
}

/** Whether the pointer [pointerId] is not down in this event. */
fun PointerEvent.isPointerUp(pointerId: PointerId): Boolean = changes.firstOrNull { it.id == pointerId }?.pressed != true

/** A fault in a source information text, with where it was found. */
class SourceParseException(message: String) : Exception(message)

/** The colours of a gradient and where each one stops. */
class ColorStops(val colors: IntArray, val offsets: FloatArray) {
    constructor(colors: List<Int>, offsets: List<Float>) : this(colors.toIntArray(), offsets.toFloatArray())

    constructor(start: Int, end: Int) : this(intArrayOf(start, end), floatArrayOf(0f, 1f))

    constructor(start: Int, center: Int, end: Int) : this(intArrayOf(start, center, end), floatArrayOf(0f, 0.5f, 1f))
}
