// Stand-in for Compose foundation's shapes: kept as values, nothing is drawn. The Dp form has the name
// compiled (Java) callers use (the real one is mangled).
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A rounded rectangle; corner is its corner size (dp, or the percentage). */
data class RoundedCornerShape(val corner: Float) : Shape

@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size.value)

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent.toFloat())

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
