// Stand-in for Compose UI's IntSize (androidx.compose.ui.unit): a width and height in px, packed
// (width in the high 32 bits) as the real one is.
package androidx.compose.ui.unit

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
}
