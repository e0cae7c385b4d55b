/*
 * Stand-in: the smallest types for the animation and foundation pieces of the first commit
 * (SyncedState, FocusAnimation, FocusAnimationEffect, BringIntoViewCoroutine, FlingCoroutine, OwnedBlock,
 * CoroutineHelpers, ActionModeSuspendLambda), under the names those files give them. In their
 * libraries these are private classes or private members of public ones (Transition's deferred
 * animation, SeekableTransitionState, ContentInViewNode, MutatorMutex, ScrollingLogic, the text
 * toolbar), so nothing served or stood in elsewhere can take their place. Each holds only what those
 * files read or call; nothing in the program builds them.
 */
package app.ui

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Transition.DeferredAnimation as SyncedState reads it: [state] is the transition it belongs to. */
abstract class AnimationTransition(@JvmField val state: SegmentedTransition)

/** Whether the transition is being seeked, and its current pair of states. */
interface SegmentedTransition {
    fun isSeeking(): Boolean

    fun currentSegment(): EnumPairMatcher
}

/** SeekableTransitionState as the seek step (focusAnimationEffect) drives it. */
abstract class FocusAnimationState {
    abstract var pending: Any?
    abstract val current: MutableState<Any?>
    abstract val target: MutableState<Any?>
    abstract val clock: FrameClockState
    abstract var lastFrameTime: Long

    abstract fun reset()

    abstract fun update(fraction: Float)

    abstract suspend fun runLoop()

    abstract fun finish()
}

/** Whether any initial-value animation is waiting for frames. */
interface FrameClockState {
    fun isRunning(): Boolean
}

/** The Transition a seek moves. */
interface FocusTransition {
    fun snapTo(target: Any?)

    fun setTime(playTimeNanos: Long)

    fun setThreshold(fraction: Float)
}

/**
 * The launched frame-driven animation of a seek. Its body is not known from the first commit (an
 * animation-core internal); here it returns at once.
 */
suspend fun animateAlongFrameClock(state: FocusAnimationState) {}

/** ContentInViewNode as its bring-into-view coroutine (BringIntoViewCoroutine) uses it. */
abstract class AnimatedScrollNode {
    abstract val requests: ScrollRequests
    abstract var isAnimationRunning: Boolean
    abstract var isTracking: Boolean
    abstract val scroller: ScrollRunner
}

/** The queued bring-into-view requests. */
interface ScrollRequests {
    fun resumeAll()

    fun cancelAll(cause: CancellationException?)
}

/** Runs a scroll block at a priority, in the compiled form: the caller's continuation last. */
interface ScrollRunner {
    fun scroll(priority: MutatePriority, block: ScrollAnimationBlock, continuation: Continuation<*>): Any?
}

/** The animation state of a bring-into-view scroll. */
interface ScrollAnimationState

/** Where a bring-into-view scroll should end. */
interface ScrollSpec

/** The block one bring-into-view scroll runs, with what it was started from. */
class ScrollAnimationBlock(
    val state: ScrollAnimationState,
    val owner: AnimatedScrollNode,
    val spec: ScrollSpec,
    val rect: Long,
    val job: Job,
    val continuation: Continuation<*>?,
)

/**
 * The frame block of a fling's decay animation (kind [kind] of an R8-merged lambda). Its body is not
 * known from the first commit; the stand-in animate never runs it.
 */
class FrameCallback(
    val lastValue: FloatRef,
    val scope: ScrollScope,
    val velocityLeft: FloatRef,
    val behavior: DefaultFlingBehavior,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(frame: Any?) {}
}

/** MutatorMutex as OwnedBlock's mutate body uses it: the current owner and the lock. */
abstract class OwnerRegistry {
    abstract val children: AtomicReference<Any?>
    abstract val channel: Mutex

    /** Makes [child] the current owner, cancelling one it may interrupt. */
    abstract fun add(child: OwnerChild)
}

/** One owner of a MutatorMutex: its priority and job. */
class OwnerChild(val priority: MutatePriority, val job: Job)

/** ScrollingLogic as its semantics scroll (CoroutineHelpers.awaitValue) uses it. */
abstract class Awaitable {
    abstract suspend fun schedule(priority: MutatePriority, block: AwaitBlock)

    /** The packed offset of [value] along the scroll axis. */
    abstract fun readTime(value: Float): Long
}

/** The scroll block of a semantics scroll, with its offset and the holder of what was consumed. */
class AwaitBlock(val awaitable: Awaitable, val input: Long, val holder: FloatRef, val continuation: Continuation<*>?, val kind: Int)

/** What CoroutineHelpers.createHandler takes and builds; no member of them is called. */
interface Clock

interface Target

interface HandlerRef

class SamplingHandler(val source: Source, val clock: Clock, val firstOption: Boolean, val secondOption: Boolean, val target: Target) : HandlerRef

/** CoroutineHelpers' shared instances; [kind] picks a body of a merged class, none of which is known. */
class TimerSource(val kind: Int)

class ClockSource

class DelayPolicy(val kind: Int)

class Sampler

/** The text toolbar host of ActionModeSuspendLambda kind 0. */
abstract class ToolbarMenuHost {
    abstract val view: View
    abstract val callbackWrapper: ((MenuActionModeCallback) -> MenuActionModeCallback?)?
    abstract var showRunnable: Runnable?
    abstract var hideRunnable: Runnable?
    abstract var actionMode: ActionMode?
    abstract val observer: SnapshotStateObserver
}

/** What the toolbar's menu is built from. */
interface MenuContent

/** One toolbar session; [closed] completes when it ends. */
class MenuSession {
    val closed = CompletableDeferred<Unit>()
}

/** One of the toolbar callback's two actions (kind 0 or 1). */
class ToolbarAction(val host: ToolbarMenuHost, val content: MenuContent, val kind: Int)

/** The toolbar's action-mode callback: its session, its two actions and the view it shows on. */
class MenuActionModeCallback(val session: MenuSession, val first: ToolbarAction, val second: ToolbarAction, val view: View)

/**
 * The floating action-mode callback wrapping [callback]. What the menu shows is not known from the
 * first commit, so it starts no action mode (onCreateActionMode answers false).
 */
class FloatingCallbackWrapper(val callback: MenuActionModeCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

    override fun onDestroyActionMode(mode: ActionMode) {}
}

/** Starts the floating toolbar on the host's view, as kind 0 does on the view's own thread. */
class ShowMenuRunnable(val host: ToolbarMenuHost, val callback: MenuActionModeCallback, val session: MenuSession, val kind: Int) : Runnable {
    override fun run() {
        host.actionMode = host.view.startActionMode(FloatingCallbackWrapper(callback), ActionMode.TYPE_FLOATING)
    }
}

/** Finishes the host's toolbar, as kind 0 does on the view's own thread. */
class IndexedRunnable(val kind: Int, val host: ToolbarMenuHost) : Runnable {
    override fun run() {
        host.actionMode?.finish()
    }
}

/** The dropdown text menu host of ActionModeSuspendLambda's other kinds. */
abstract class DropdownMenuHost {
    abstract val activeSession: MutableState<DropdownSession?>
}

/** One dropdown menu session; [closed] completes when it ends. */
class DropdownSession {
    val closed = CompletableDeferred<Unit>()
}
