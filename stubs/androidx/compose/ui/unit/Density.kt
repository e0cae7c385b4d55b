// Stand-in for Compose UI's Density: pixels per dp and the font scale. toPx and roundToPx are in the
// form the compiled (Java) callers use, a dp value as its float (the real Dp.toPx's name is mangled).
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt

interface Density {
    val density: Float
    val fontScale: Float

    fun toPx(dp: Float): Float = dp * density

    fun roundToPx(dp: Float): Int = toPx(dp).let { if (it.isInfinite()) Int.MAX_VALUE else it.roundToInt() }

    fun DpSize.toSize(): Size = Size(toPx(width.value), toPx(height.value))
}
