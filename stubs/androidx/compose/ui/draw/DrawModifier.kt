// Stand-in for Compose UI's drawBehind and drawWithContent: the draw block is kept on the chain and
// run when ComposeView draws a frame (on a CanvasDrawScope that counts the calls; nothing is painted).
@file:JvmName("DrawModifierKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindElement(val onDraw: DrawScope.() -> Unit) : Modifier.Element

class DrawWithContentElement(val onDraw: ContentDrawScope.() -> Unit) : Modifier.Element

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(DrawBehindElement(onDraw))

fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = then(DrawWithContentElement(onDraw))
