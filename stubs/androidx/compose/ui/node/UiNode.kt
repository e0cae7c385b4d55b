// Stand-in helper: emits one LayoutNode of the given kind, text and modifier, with children. The
// stand-in composables (Text, Button, LazyColumn ...) are built on it.
package androidx.compose.ui.node

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier

@Composable
fun UiNode(kind: String, modifier: Modifier = Modifier, text: String? = null, content: @Composable () -> Unit = {}) {
    ComposeNode<LayoutNode, UiApplier>(
        factory = { LayoutNode(kind) },
        update = {
            set(kind) { this.kind = it }
            set(text) { this.text = it }
            set(modifier) { this.modifier = it }
        },
        content = content,
    )
}
