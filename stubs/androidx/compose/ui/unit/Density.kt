// Stand-in for Compose UI's Density: pixels per dp and the font scale. toPx is in the form the
// compiled (Java) callers use, a dp value as its float (the real Dp.toPx's name is mangled).
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun toPx(dp: Float): Float = dp * density
}
