// Stand-in for Compose UI's Color (androidx.compose.ui.graphics): a packed ARGB value. Nothing is
// drawn; colours are kept so screens compile and run as written.
@file:JvmName("ColorKt")

package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    companion object {
        @get:JvmName("getBlack") val Black = Color(0xFF000000L)
        @get:JvmName("getWhite") val White = Color(0xFFFFFFFFL)
        @get:JvmName("getGray") val Gray = Color(0xFF888888L)
        @get:JvmName("getRed") val Red = Color(0xFFFF0000L)
        @get:JvmName("getTransparent") val Transparent = Color(0L)
        @get:JvmName("getUnspecified") val Unspecified = Color(0x10uL)

        /** Boxes a packed colour for compiled (Java) callers, who cannot call the synthetic box-impl. */
        @JvmStatic
        @JvmName("box")
        fun box(value: Long): Color? = Color(value.toULong())
    }
}

fun Color(color: Long): Color = Color((color and 0xFFFFFFFFL).toULong())

fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)

@JvmName("copy")
fun Color.copy(alpha: Float): Color =
    Color(((alpha.coerceIn(0f, 1f) * 255).toLong() shl 24) or (value.toLong() and 0xFFFFFFL))
