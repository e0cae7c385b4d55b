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

/** A width and height in dp, packed as float bits (width in the high 32 bits). */
@JvmInline
value class DpSize(val packedValue: Long) {
    val width: Dp get() = Dp(Float.fromBits((packedValue ushr 32).toInt()))
    val height: Dp get() = Dp(Float.fromBits(packedValue.toInt()))
}

@JvmName("DpSize")
fun DpSize(width: Dp, height: Dp): DpSize = DpSize(width.value.toRawBits().toLong() shl 32 or (height.value.toRawBits().toLong() and 0xFFFFFFFFL))
