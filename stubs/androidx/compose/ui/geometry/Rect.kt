// Stand-in for Compose UI's Rect (androidx.compose.ui.geometry): a rectangle's edges as values.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)

/** The rectangle at [offset] of [size], both packed (x or width in the high 32 bits) as compiled callers pass them. */
fun Rect(offset: Long, size: Long): Rect {
    val x = Float.fromBits((offset ushr 32).toInt())
    val y = Float.fromBits(offset.toInt())
    return Rect(x, y, x + Size(size).width, y + Size(size).height)
}
