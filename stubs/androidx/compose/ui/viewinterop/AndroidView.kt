// Stand-in for Compose UI's AndroidView: builds the view once with the composition's context, adds
// it to the hosting ComposeView and keeps it on an "AndroidView" node; update runs on every
// recomposition. Nothing is drawn. The second form is the compiled one decompiled (Java) callers use
// (R8 left no default mask: update may be null).
@file:JvmName("AndroidView_androidKt")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    AndroidViewNode(factory, modifier, {}, update)
}

/** The compiled form decompiled (Java) callers use, as R8 left it (onReset out): onRelease runs when the view leaves. */
@Composable
@JvmName("AndroidView")
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier, onRelease: (T) -> Unit, update: (T) -> Unit) {
    AndroidViewNode(factory, modifier, onRelease, update)
}

@Composable
private fun <T : View> AndroidViewNode(factory: (Context) -> T, modifier: Modifier, onRelease: (T) -> Unit, update: (T) -> Unit) {
    val context = LocalContext.current
    val host = LocalView.current as? ComposeView
    val view = remember { factory(context) }
    DisposableEffect(view) {
        host?.addView(view)
        onDispose {
            host?.removeView(view)
            onRelease(view)
        }
    }
    ComposeNode<LayoutNode, UiApplier>(
        factory = { LayoutNode("AndroidView") },
        update = {
            set(view) { this.view = it }
            set(modifier) { this.modifier = it }
        },
    )
    update(view)
}

@Composable
@JvmName("AndroidView")
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier, update: ((T) -> Unit)?) {
    AndroidView(factory, modifier, update ?: {})
}
