// Stand-in for Compose foundation's shapes: kept as values, nothing is drawn.
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val size: Dp) : Shape

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(Dp(percent.toFloat()))

/** A corner size in dp for compiled (Java) callers, who cannot call the Dp form (its name is mangled). */
fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
