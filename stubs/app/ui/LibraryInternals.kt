// Minimal stand-ins for library internals that R8 merged into the app's lambda classes (SwitchLambda's
// library cases and default, AnimatedListAction's prefetch mode): private or unidentified types of
// kotlinx-coroutines and Compose runtime, ui and foundation, kept to the members those bodies call.
// Nothing in the program builds them; they let the merged classes compile whole.
package app.ui

import android.os.Handler
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

interface CallerContext

interface ValueSource

interface ListenerList {
    fun remove(element: Any?): Boolean
}

interface PendingReceiver

interface PendingSender

interface ReleaseSignal

interface CancelHandle {
    fun cancel()
}

interface Completable {
    fun complete(value: Any?)
}

class SessionHolder(@JvmField var job: CancelHandle?)

class CallbackHolder(@JvmField var continuation: Completable?)

interface PendingCall

interface CallbackRegistry {
    fun unregister(call: PendingCall)
}

class CallbackOwner(@JvmField val registry: CallbackRegistry)

interface KeyTarget

interface MatchItem

interface TreeNode {
    fun dispatchKey(target: KeyTarget): Boolean

    fun dispatchMatch(item: MatchItem): Boolean
}

class HandlerOwner(@JvmField val handler: Handler)

interface InteractionEvent

interface InteractionEmitter {
    fun emit(event: InteractionEvent)
}

class InteractionTracker(@JvmField val source: InteractionEmitter, @JvmField val active: MutableState<Boolean>)

/** A disposer of a merged DisposableEffect: [kind] picks the body, over [owner] and [value]. */
class DisposeLambda(val owner: Any?, val kind: Int, val value: Any?)

class Span(@JvmField val size: Long)

class LineInfo(@JvmField val firstIndex: Int, @JvmField val spans: List<Span>)

abstract class SpanLayout(@JvmField val slotCount: Int) {
    abstract fun lineAt(index: Int): LineInfo

    abstract fun spanOf(index: Int): Int
}

abstract class GridMeasurer(@JvmField val layout: SpanLayout) {
    abstract fun childConstraints(startSlot: Int, span: Int): Long
}

class ConstraintsBox(val constraints: Long)

abstract class LineProvider(@JvmField val lineContext: Any?) {
    abstract fun createLine(index: Int, startSlot: Int, span: Int, constraints: Long, context: Any?): Any?
}

interface SaveableRegistry

interface SaveableEntry

class KeyRegistry {
    val keys = mutableSetOf<Any?>()

    fun register(key: Any?) {
        keys.add(key)
    }
}

class SaveableHolder(val registry: SaveableRegistry, val bindings: Map<*, *>, val entry: SaveableEntry) {
    @JvmField val activeKeys = KeyRegistry()

    /** What the holder saves (LambdaDispatcher kind 27): here, the values it was restored with. */
    fun saveAll(): Map<*, *> = bindings
}

interface ScopeTarget

class ObservedEntry(val value: Any?, val target: ScopeTarget)

class ObservationScope {
    @JvmField val pending = mutableListOf<ObservedEntry>()
    @JvmField val observers = MutableScatterMap<Any, Any>()
    @JvmField val invalidated = MutableScatterSet<ScopeTarget>()
}

interface ChangeRecorder {
    fun recordRead(value: Any?)
}

class ShutdownController(@JvmField val stateFlow: MutableStateFlow<Recomposer.State>) {
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
}

class OffsetNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

class PxOffsetNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

interface PlacedItem

interface PlacementRunner {
    fun roundToPx(value: Float): Int

    fun place(item: PlacedItem, x: Int, y: Int, zIndex: Float)

    companion object {
        /** placeRelative with its defaults; left to right, so a plain place. */
        @JvmStatic
        fun placeRelativeDefault(scope: PlacementRunner, item: PlacedItem, x: Int, y: Int) = scope.place(item, x, y, 0f)
    }
}

enum class ScrollAxis { Vertical, Horizontal }

class ScrollConfig(@JvmField val orientation: ScrollAxis)

class WheelEvent(@JvmField val reverse: Boolean, @JvmField val delta: Long)

interface ScrollDispatcher {
    fun dispatchScroll(source: Int, delta: Long)
}

/** Offset arithmetic on packed offsets (x's float bits high, y's low), as R8 left it. */
object OffsetMath {
    private fun pack(x: Float, y: Float) = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())

    private fun y(packed: Long) = Float.fromBits(packed.toInt())

    /** copy with its default mask: mask 1 keeps x and sets y to [value], mask 2 keeps y and sets x. */
    @JvmStatic
    fun copy(packed: Long, value: Float, mask: Int): Long =
        pack(if (mask and 1 != 0) x(packed) else value, if (mask and 2 != 0) y(packed) else value)

    @JvmStatic
    fun times(factor: Float, packed: Long): Long = pack(x(packed) * factor, y(packed) * factor)
}

interface ShapeFactory {
    fun createOutline(size: Long, layoutDirection: Any?, density: DrawCacheScope): Any?
}

interface DrawCacheParams {
    val size: Long
    val layoutDirection: Any?
}

abstract class DrawCacheScope(@JvmField val params: DrawCacheParams) {
    abstract fun onDrawWithContent(block: DrawLambda): Any?
}

interface ScrollbarState

class ScrollbarDrawer(val outline: Any?, val kind: Int, val state: ScrollbarState)

class DrawLambda(val kind: Int, val block: ScrollbarDrawer)

interface PrefetchHandle

class ListPrefetch(@JvmField val handle: PrefetchHandle?)
