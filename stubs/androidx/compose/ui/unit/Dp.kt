// Stand-in for Compose UI's Dp and TextUnit (androidx.compose.ui.unit): sizes kept as numbers.
// Nothing is measured.
@file:JvmName("DpKt")

package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    companion object {
        @get:JvmName("getUnspecified") val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
