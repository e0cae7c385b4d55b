// Stand-in for Compose foundation's border, clickable and scroll modifiers (background and focusable
// are in Background.kt and Focusable.kt).
// A click handler is kept on the chain (ClickableElement) so the stand-in driver can press it; the
// others change nothing that a run shows.
@file:JvmName("FoundationKt")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

class BorderStroke(val width: Dp, val brush: Brush?)

fun BorderStroke(width: Dp, color: Color) = BorderStroke(width, null as Brush?)

class ScrollState(initial: Int) {
    var value = initial
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = this

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(enabled, onClick))

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = this
