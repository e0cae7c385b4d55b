// Stand-in for Compose UI's painterResource (androidx.compose.ui.res): loads the drawable from the
// app's resources and names it by its resource entry name. Nothing is drawn.
@file:JvmName("PainterResources_androidKt")

package androidx.compose.ui.res

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun painterResource(id: Int): Painter {
    val resources = LocalContext.current.resources
    return remember(id) { DrawablePainter(resources.getDrawable(id, null), resources.getResourceEntryName(id)) }
}

private class DrawablePainter(val drawable: Drawable, private val name: String) : Painter() {
    override fun toString() = name
}
