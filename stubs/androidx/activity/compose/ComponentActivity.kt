// Stand-in for activity-compose's setContent: puts a ComposeView with the given content into the
// activity, which is the content's lifecycle owner.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.LocalLifecycleOwner

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val owned: @Composable () -> Unit = { CompositionLocalProvider(LocalLifecycleOwner provides this, content = content) }
    val existing = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(owned)
    } else {
        setContentView(ComposeView(this).apply { setContent(owned) })
    }
}
