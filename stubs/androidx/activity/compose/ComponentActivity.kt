// Stand-in for activity-compose's setContent: puts a ComposeView with the given content into the
// activity.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val existing = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(content)
    } else {
        setContentView(ComposeView(this).apply { setContent(content) })
    }
}
