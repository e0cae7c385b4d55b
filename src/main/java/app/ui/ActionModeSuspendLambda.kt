/*
 * Keeps a menu open for as long as a suspending caller waits on it. With kind 0 it shows a
 * floating action-mode menu for a ToolbarMenuHost, waits for the MenuSession to close, then tears
 * the menu down. Any other kind publishes the DropdownSession in the host's activeSession until
 * that session closes.
 */
package app.ui

import android.os.Looper
import android.view.ActionMode

class ActionModeSuspendLambda(private val owner: Any, private val argument: Any, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 0) {
            val host = owner as ToolbarMenuHost
            val content = argument as MenuContent
            val view = host.view
            val session = MenuSession()
            var callback = MenuActionModeCallback(session, ToolbarAction(host, content, 0), ToolbarAction(host, content, 1), view)
            host.callbackWrapper?.invoke(callback)?.let { callback = it }
            // Calls from another thread post the start to the view's handler, while calls on the
            // view's own looper start the mode at once.
            if (Looper.myLooper() != view.handler?.looper) {
                // A show runnable is made for each session, so it shows this session's menu. The
                // finally block removes it, so a show that has not run yet is cancelled.
                val runnable = ShowMenuRunnable(host, callback, session, 0)
                host.showRunnable = runnable
                view.post(runnable)
            } else {
                // A null mode returns without waiting on the session.
                val mode = view.startActionMode(FloatingCallbackWrapper(callback), ActionMode.TYPE_FLOATING) ?: return
                host.actionMode = mode
            }
            try {
                session.closed.await()
            } finally {
                // This runs on close and on cancellation alike. The hide follows the same thread
                // rule as the show: it is posted off the view's looper, otherwise the mode is
                // finished directly.
                host.observer.stop()
                if (Looper.myLooper() != view.handler?.looper) {
                    var hideRunnable = host.hideRunnable
                    if (hideRunnable == null) {
                        hideRunnable = IndexedRunnable(4, host)
                        host.hideRunnable = hideRunnable
                    }
                    view.post(hideRunnable)
                } else {
                    host.actionMode?.finish()
                }
                host.showRunnable?.let { view.removeCallbacks(it) }
                host.actionMode = null
            }
        } else {
            val dropdownHost = owner as DropdownMenuHost
            val session: DropdownSession = argument as DropdownSession
            val sharedFlow = dropdownHost.activeSession
            try {
                // The session stays published only while this call waits, and is cleared on close
                // or cancellation.
                sharedFlow.value = session
                session.closed.await()
            } finally {
                sharedFlow.value = null
            }
        }
    }
}
