// Stand-in for Compose foundation's shapes: kept as values, nothing is drawn.
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Rounded corners of [radius]: a Dp's value, or a percent when made from an Int. */
data class RoundedCornerShape(val radius: Float) : Shape

/** The Dp form, under the name compiled (Java) callers use (the real one is mangled). */
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size.value)

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent.toFloat())

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
