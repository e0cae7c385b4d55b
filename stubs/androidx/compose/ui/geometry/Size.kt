// Stand-in for Compose UI's Size: a width and height packed in a long as float bits (width in the
// high 32 bits), as the real one is.
package androidx.compose.ui.geometry

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())

    companion object {
        /** Boxes a packed size for compiled (Java) callers, who cannot call the synthetic box-impl. */
        @JvmStatic
        @JvmName("box")
        fun box(packedValue: Long): Size? = Size(packedValue)

        /** Size.isEmpty in the form compiled callers use: a packed size with no area. */
        @JvmStatic
        @JvmName("isEmpty")
        fun isEmpty(packedValue: Long): Boolean = Size(packedValue).let { it.width <= 0f || it.height <= 0f }
    }
}

fun Size(width: Float, height: Float): Size = Size(width.toRawBits().toLong() shl 32 or (height.toRawBits().toLong() and 0xFFFFFFFFL))
