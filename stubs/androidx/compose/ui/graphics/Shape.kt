// Stand-in for Compose UI's Shape, RectangleShape and Brush. Nothing is drawn; shapes and brushes
// are kept as values.
@file:JvmName("RectangleShapeKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface Shape {
    /** The outline at a packed [size]. Nothing is clipped or drawn here, so a shape is outlined by its bounds. */
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Rectangle(Rect(0L, size))
}

@get:JvmName("getRectangleShape")
val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}

abstract class Brush {
    companion object {
        fun linearGradient(colors: List<Color>): Brush = Gradient(colors)
        fun verticalGradient(colors: List<Color>): Brush = Gradient(colors)
        fun horizontalGradient(colors: List<Color>): Brush = Gradient(colors)
        fun radialGradient(colors: List<Color>): Brush = Gradient(colors)

        /** The compiled form R8 left (tile mode out): colour stops, then start and end as packed offsets. */
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Long, end: Long): Brush =
            LinearGradient(colorStops.map { it.second }, colorStops.map { it.first }, start, end)

        /**
         * The compiled `$default` form R8 left (tile mode out): [mask] bits 1 and 2 stand for a
         * defaulted startX (0) and endX (infinity).
         */
        fun horizontalGradient(colors: List<Color>, startX: Float, endX: Float, mask: Int): Brush {
            val start = if (mask and 2 != 0) 0f else startX
            val end = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX
            return LinearGradient(colors, null, start.toRawBits().toLong() shl 32, end.toRawBits().toLong() shl 32)
        }
    }

    private data class Gradient(val colors: List<Color>) : Brush()
}
