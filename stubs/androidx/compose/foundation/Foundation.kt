// Stand-in for Compose foundation's border and clickable modifiers (background, focusable and scroll
// are in Background.kt, Focusable.kt and Scroll.kt, clickable's compiled form in Clickable.kt).
// A click handler is kept on the chain (ClickableElement) so the stand-in driver can press it; the
// others change nothing that a run shows.
@file:JvmName("FoundationKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

class BorderStroke(val width: Dp, val brush: Brush?)

fun BorderStroke(width: Dp, color: Color) = BorderStroke(width, null as Brush?)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = this

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(enabled, onClick))
