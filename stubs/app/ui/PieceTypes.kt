// Stand-in: the smallest base types of library pieces bundled with the app, where the library keeps its own
// internal (see the KDoc below).
package app.ui

import android.view.View

/*
 * The smallest types that the small unidentified library pieces in this package extend or use
 * (RunnableDisposable, EventListener, DefaultsHolder, BaseDefaults, EmptyStyle, AbstractFacade,
 * ContentHolder, ContextHolder, ConditionCheck). Their library is not known, so each holds only
 * what those pieces call.
 */

/** Holds the view that RunnableDisposable takes its pending task off. */
abstract class ViewHolder(@JvmField val view: View)

/** A task posted to a view. */
interface PendingTask : Runnable

/** What an [EventListener] receives. */
interface ListenerEvent

/** The single companion that DefaultsHolder.Companion names. */
object DefaultsHolderCompanion

/** Base of BaseDefaults; its constructor takes the compiler's unused constructor marker. */
abstract class ScopeBase(@Suppress("UNUSED_PARAMETER") marker: Any?)

/** The default instance that BaseDefaults shares. */
class DefaultSpec

/** Base of EmptyStyle. */
abstract class BaseStyle

/** Base of AbstractFacade. */
abstract class vu2

/** What ContentHolder holds. */
interface Content

/** What ContextHolder holds. */
interface HolderContext

/** A check that ConditionCheck runs. */
interface Condition {
    fun check(): Boolean
}

/** Tells whether an entry is valid at an index, for ConditionCheck. */
interface ConditionOwner {
    fun isValid(entry: Entry?, index: Int): Boolean
}

/** What a [ConditionOwner] checks. */
interface Entry
