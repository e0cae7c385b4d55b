/*
 * Stand-in: the smallest types for the Compose, navigation and lifecycle pieces of the first commit
 * that name private library internals or types not identified (GuardedInvoke, LazySlotItem,
 * SlotContent, ChipRestartLambda, CallWrapper, DefaultSpecs, CollectStateJob, StageCheckAction,
 * DelegatingHolder, StateSlot, StateDisposable, StyleSwitchMapping, TaskRunnerContinuation,
 * LifecycleEventAdapter), under the names those files give them. Each holds only what those files
 * read or call. Where a called body is not known, it does nothing, as its KDoc says; nothing in the
 * program builds or calls these pieces.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

// GuardedInvoke kind 0: unidentified.
abstract class lm2 {
    abstract val f: Any?
}

interface KeySet {
    fun b(key: Any?): Boolean
}

abstract class mm2 {
    abstract val b: KeySet
}

interface UnitSignal {
    fun k(value: Unit)
}

abstract class p8 {
    abstract val l: UnitSignal

    abstract fun i(index: Int, group: lm2)
}

/**
 * The runtime's ComposerImpl as GuardedInvoke kind 3 (ReusableContentHost with deactivateToEndGroup
 * and endReusableGroup inlined) reads it: those members are private to the runtime.
 */
abstract class ComposerInternals {
    abstract val l: Int
    abstract val S: Boolean
    abstract val G: SlotCursor
    abstract val M: ChangeWriter
    abstract val s: MutableList<Any?>
    abstract var y: Boolean
    abstract var z_3: Int

    abstract fun O(flags: Int, parametersChanged: Boolean): Boolean

    abstract fun Y(active: Boolean)

    abstract fun h(value: Boolean): Boolean

    abstract fun Q()

    abstract fun p(isNode: Boolean)

    abstract fun R()
}

/** The composer's slot reader: current group, its end and parent. */
abstract class SlotCursor {
    abstract val g: Int
    abstract val h: Int
    abstract val i: Int

    abstract fun t()
}

/** The composer's change list writer and the operation stack it pushes to. */
abstract class ChangeWriter {
    abstract val b: ChangeListHolder

    abstract fun d(realize: Boolean)
}

abstract class ChangeListHolder {
    abstract val S: OperationStack
}

interface OperationStack {
    fun I(operation: Any)
}

/**
 * Drops the invalidations of the groups from [start] to [end]. Which entries those are rests on the
 * runtime's private invalidation type, not known here, so it drops none.
 */
object j8 {
    fun h(invalidations: MutableList<Any?>, start: Int, end: Int) {}
}

/** A subcomposition's node state: [g] is whether it is active. */
abstract class x81 {
    abstract val g: State<Any?>
}

// GuardedInvoke kind 4: unidentified.
interface ci2

object n01 {
    /** A composable taking [value] and [content]; its body is not known, so it emits nothing. */
    fun g(value: ci2, content: ComposableLambda, composer: Composer, changed: Int) {}
}

// GuardedInvoke's last kind: a layout node's coordinates callback.
interface ys

interface ws0

/** A layout node: whether it is attached, and the owner it is attached to. */
abstract class OwnedNode {
    abstract val owner: Any?

    abstract fun I(): Boolean
}

abstract class et1 {
    abstract val s: OwnedNode
    abstract var K: ws0?
    abstract var L: ys?
    abstract var O: Boolean
}

/** requireOwner: the node's owner, which must be there. */
object u81 {
    fun a(node: OwnedNode): Any = checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}

/** The owner's snapshot observer. */
abstract class OwnerObserver {
    abstract val a: SnapshotStateObserver
}

abstract class u7 {
    abstract val snapshotObserver: OwnerObserver
}

/** What a changed read does to the node; not known from the first commit, so nothing. */
object f11 {
    @JvmField
    val r: (et1) -> Unit = {}
}

interface dt1 : () -> Unit

/** The receiver scope of LazySlotItem's content. */
interface me

/** A size LazySlotItem reads and does not use; its value is not known. */
object zu {
    @JvmField
    val a = 0f
}

/** SlotContent's kind 1 receiver scope. */
interface ContentScope

/** A context-menu item with the content that draws its leading icon in a colour. */
abstract class ContentSpec(@JvmField val content: Function3<Any?, Composer, Int, Any?>)

object ColoredContent {
    /** Runs [content] with [color] (packed) as its argument. */
    @JvmStatic
    fun render(content: Function3<Any?, Composer, Int, Any?>, color: Long, composer: Composer, changed: Int) {
        content.invoke(Color.box(color), composer, changed)
    }
}

/** Icon composables of text-classification actions; how they paint is not known, so they emit nothing. */
class ActionIcons {
    fun fromDrawable(drawable: Drawable, composer: Composer, changed: Int) {}

    fun fromIcon(icon: Icon, composer: Composer, changed: Int) {}

    companion object {
        @JvmField
        val DEFAULT = ActionIcons()
    }
}

/** What ChipRestartLambda's chip, DelegatingHolder and CoroutineHelpers.createHandler take; no member is called. */
interface Source

/** What DelegatingHolder is. */
interface Holder

object FlagUtils {
    /** The chip composable ChipRestartLambda restarts; its body is not known, so it emits nothing. */
    @JvmStatic
    fun Chip(source: Source, enabled: Boolean, interactionSource: MutableInteractionSource, selected: Boolean, duration: Long, elevation: Float, modifier: Modifier, composer: Composer, changed: Int) {}
}

interface SlotScope

interface SlotState

interface SlotBinding

object SlotCall {
    /** The composable CallWrapper restarts; its body is not known, so it emits nothing. */
    @JvmStatic
    fun render(scope: SlotScope, ref: Function0<*>, slot: SlotState, binding: SlotBinding, composer: Composer, changed: Int, default: Int) {}
}

/** A shared holder of a default [provider] (DefaultSpecs). */
class SpecHolder(val provider: Any)

object DefaultSpecProvider

object FallbackSpecProvider

// CollectStateJob: unidentified.
interface c72

interface i40

interface vw2

object sx2 {
    /** The outlined body CollectStateJob runs; not known from the first commit, so it returns at once. */
    suspend fun f(receiver: vw2, scope: CoroutineScope, source: c72, collector: Function3<*, *, *, *>, handler: i40) {}
}

/** StageCheckAction's owner: its current stage. */
interface StageOwner {
    val stage: StageLabel
}

interface StageLabel {
    val label: Int
}

interface StageTask {
    fun run()
}

/** StateSlot's registry: the key of each value, and the entry of each key. */
abstract class StateRegistry {
    @JvmField
    val keyIndex = HashMap<Any?, StateKey>()

    @JvmField
    val entries = HashMap<StateKey, StateEntry>()
}

interface StateKey

/** Tells whether a value can be saved. */
interface SaveHandle {
    fun canSave(): Boolean
}

/** StateDisposable's owner: it detaches, then releases its [target]. */
abstract class StateOwner(@JvmField val target: StateTarget) {
    abstract fun detach()
}

interface StateTarget {
    fun release()
}

/** The enum StyleSwitchMapping maps; its constants are not known, and the mapping needs two. */
enum class StyleKind { First, Second }

/** What TaskRunnerContinuation's frame holds. */
interface TaskState

abstract class TaskRunner {
    companion object {
        /** The suspend function TaskRunnerContinuation resumes; its body is not known, so it returns Unit. */
        @JvmStatic
        suspend fun continueWith(owner: TaskRunner, state: TaskState?): Any? = Unit
    }
}

/** What LifecycleEventAdapter kind 1 starts once its lifecycle reaches ON_START. */
interface StartAction {
    fun start()
}

/** lifecycle's package-private ClassesInfoCache: the @OnLifecycleEvent methods of each class. */
class ClassInfoCache {
    @JvmField
    val cache = HashMap<Class<*>, CallbackInfo>()

    fun createInfo(cls: Class<*>, declaredMethods: Array<Method>?): CallbackInfo {
        val handlers = HashMap<Lifecycle.Event, MutableList<Method>>()
        for (method in declaredMethods ?: cls.declaredMethods) {
            val event = method.getAnnotation(OnLifecycleEvent::class.java)?.value ?: continue
            method.isAccessible = true
            handlers.getOrPut(event) { mutableListOf() }.add(method)
        }
        return CallbackInfo(HashMap(handlers)).also { cache[cls] = it }
    }

    companion object {
        @JvmField
        val instance = ClassInfoCache()
    }
}

/** The handler methods of one class, by event. */
class CallbackInfo(@JvmField val handlers: HashMap<Lifecycle.Event, List<Method>>) {
    companion object {
        /** Calls each handler with as many of (owner, event) as it takes. */
        @JvmStatic
        fun invokeCallbacks(handlers: List<Method>?, owner: LifecycleOwner, event: Lifecycle.Event, target: Any) {
            handlers?.forEach { method ->
                when (method.parameterTypes.size) {
                    0 -> method.invoke(target)
                    1 -> method.invoke(target, owner)
                    else -> method.invoke(target, owner, event)
                }
            }
        }
    }
}
