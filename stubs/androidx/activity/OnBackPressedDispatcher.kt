// Stand-in for androidx.activity's OnBackPressedDispatcher and OnBackPressedCallback: the last added
// enabled callback takes a back press; with none, the fallback (finishing the activity) runs.
package androidx.activity

abstract class OnBackPressedCallback(var isEnabled: Boolean) {
    internal var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.callbacks?.remove(this)
    }
}

class OnBackPressedDispatcher(private val fallback: Runnable? = null) {
    internal val callbacks = ArrayDeque<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callback.dispatcher = this
        callbacks.addLast(callback)
    }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallback?.run()
    }
}
