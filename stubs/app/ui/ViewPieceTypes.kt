// Stand-in: the smallest base types of library pieces bundled with the app, where the library keeps its own
// internal (see the KDoc below).
package app.ui

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.view.ViewPropertyAnimatorListener
import java.lang.ref.WeakReference

/*
 * The types of their own that the appcompat and recyclerview pieces in this package use
 * (AlertDialogController, PopupTask, ListMenuPresenter, SparseCache): in the libraries they are nested or anonymous
 * classes of the very classes those pieces copy.
 */

/** The handler of AlertDialogController's button messages; it holds the dialog only weakly. */
class AlertButtonHandler : Handler(Looper.getMainLooper()) {
    @JvmField
    var dialogRef: WeakReference<DialogInterface>? = null
}

/** The buttons' click action that AlertDialogController builds (kind 1 of a merged class). */
class DialogRunnable(val kind: Int, val controller: AlertDialogController)

/**
 * Listener of PopupTask's fade-in of the action-mode view: shows the view as the fade starts, and
 * at its end leaves it opaque and drops the delegate's finished fade.
 */
class FadeListener(val kind: Int, private val task: PopupTask) : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {
        task.popup.mActionModeView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(view: View) {
        val delegate = task.popup
        delegate.mActionModeView.alpha = 1f
        delegate.mFadeAnim?.setListener(null)
        delegate.mFadeAnim = null
    }

    override fun onAnimationCancel(view: View) {}
}

/** The entry that SparseCache keeps for one key (the pool's scrap data); it holds nothing here. */
class CacheEntry

/** ListMenuPresenter's list adapter: a row with the title of each item of the presenter's menu. */
class MenuAdapter(private val presenter: ListMenuPresenter) : BaseAdapter() {
    private val items: List<MenuItemImpl> get() = presenter.menu?.nonActionItems.orEmpty()

    override fun getCount() = items.size

    override fun getItem(position: Int): MenuItemImpl = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        ((convertView as? TextView) ?: TextView(parent.context)).apply { text = getItem(position).title }
}
