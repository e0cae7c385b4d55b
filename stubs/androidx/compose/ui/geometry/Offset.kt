// Stand-in for Compose UI's Offset (androidx.compose.ui.geometry): x and y packed in a long as
// float bits (x in the high 32 bits), as the real one is.
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
}
