// Stand-in for Compose foundation's Canvas: emits a "Canvas" node whose modifier holds the draw
// block (drawBehind), run when ComposeView draws a frame. Nothing is painted.
@file:JvmName("CanvasKt")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.UiNode

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    UiNode("Canvas", modifier.drawBehind(onDraw))
}
