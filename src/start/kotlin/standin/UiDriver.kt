// Drives the running app under Robolectric, as a user would: prints the screen tree, finds a node by
// its text, clicks it, types into a text field, sends a key, presses back and lets time pass. The
// start command and the tests use it alike.
package standin

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ClickableElement
import androidx.compose.material3.DismissElement
import androidx.compose.material3.ValueChangeElement
import androidx.compose.ui.elements
import androidx.compose.ui.input.key.KeyInputElement
import androidx.compose.ui.input.key.key
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import app.ui.KeyCodes
import androidx.media3.ui.PlayerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

class UiDriver(val activity: ComponentActivity) {
    private val view: ComposeView
        get() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    val root: LayoutNode
        get() = view.root

    /** Lets [ms] of app time pass in 16 ms frames, giving background work real time to finish. */
    fun settle(ms: Long = 300) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(2)
            left -= 16
        }
    }

    /** Lets time pass until [condition] holds; false if it still does not after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = SystemClock.uptimeMillis() + timeoutMs
        while (!condition()) {
            if (SystemClock.uptimeMillis() > end) return false
            settle(48)
        }
        return true
    }

    fun waitForText(text: String, timeoutMs: Long = 10_000) = waitFor(timeoutMs) { find(text) != null }

    /** The screen tree as indented text, after drawing a frame (layer alphas, draw call counts). */
    fun tree(): String {
        view.drawFrame()
        return StringBuilder().also { print(root, 0, it) }.toString()
    }

    private fun print(node: LayoutNode, depth: Int, out: StringBuilder) {
        out.append("  ".repeat(depth)).append(node.displayKind)
        node.text?.let { out.append(" \"").append(it).append('"') }
        val elements = node.modifier.elements()
        if (elements.any { it is ClickableElement }) out.append(" [click]")
        if (elements.any { it is ValueChangeElement }) out.append(" [type]")
        node.view?.let { out.append(" [").append(if (it is PlayerView) it else it.javaClass.simpleName).append(']') }
        node.layer?.let { out.append(" alpha=").append(String.format(Locale.ROOT, "%.2f", it.alpha)) }
        node.drawCount?.let { out.append(" [drew ").append(it).append(']') }
        out.append('\n')
        node.children.forEach { print(it, depth + 1, out) }
    }

    private fun walk(node: LayoutNode = root): Sequence<LayoutNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(walk(it)) }
    }

    /** The first node whose text is [text], else the first whose text contains it. */
    fun find(text: String): LayoutNode? =
        walk().firstOrNull { it.text == text } ?: walk().firstOrNull { it.text?.contains(text) == true }

    private fun pathTo(target: LayoutNode, node: LayoutNode = root): List<LayoutNode>? {
        if (node === target) return listOf(node)
        for (child in node.children) pathTo(target, child)?.let { return listOf(node) + it }
        return null
    }

    /** Clicks the nearest clickable node at or above the node showing [text]. */
    fun click(text: String) {
        val node = find(text) ?: error("No node shows \"$text\"\n${tree()}")
        val clickable = pathTo(node)!!.asReversed().firstNotNullOfOrNull { n ->
            n.modifier.elements().filterIsInstance<ClickableElement>().firstOrNull()
        } ?: error("Nothing clickable holds \"$text\"")
        if (clickable.enabled) clickable.onClick()
        settle()
    }

    /** Types [value] into the text field whose label or placeholder shows [field], or the first one. */
    fun type(value: String, field: String? = null) {
        val fields = walk().filter { n -> n.modifier.elements().any { it is ValueChangeElement } }
        val target = fields.firstOrNull { f -> field == null || walk(f).any { it.text?.contains(field) == true } }
            ?: error("No text field${field?.let { " for \"$it\"" } ?: ""}\n${tree()}")
        target.modifier.elements().filterIsInstance<ValueChangeElement>().first().onValueChange(value)
        settle()
    }

    /**
     * Sends a key press to the key handlers on screen, innermost first, until one takes it. A Back
     * key (the app's KeyCodes.Back) that none takes goes back, as the platform passes it on.
     */
    fun key(keyCode: Int) {
        var taken = false
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, keyCode))
            val handlers = walk().toList().asReversed().flatMap { n -> n.modifier.elements().filterIsInstance<KeyInputElement>() }
            taken = handlers.any { it.onPreKeyEvent?.invoke(event) == true || it.onKeyEvent?.invoke(event) == true } || taken
            if (!taken && action == KeyEvent.ACTION_UP && KeyCodes.sameKey(event.key.keyCode, KeyCodes.Back)) return back()
        }
        settle()
    }

    /** Presses back: an open dialog is dismissed, else the activity's back handlers run. */
    fun back() {
        val dialog = walk().toList().asReversed().firstNotNullOfOrNull { n ->
            n.modifier.elements().filterIsInstance<DismissElement>().firstOrNull()
        }
        if (dialog != null) dialog.onDismissRequest() else activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }
}
