// Stand-in for Compose UI's Size: a width and height packed in a long as float bits (width in the
// high 32 bits), as the real one is.
package androidx.compose.ui.geometry

@JvmInline
value class Size(val packedValue: Long) {
    companion object {
        /** Boxes a packed size for compiled (Java) callers, who cannot call the synthetic box-impl. */
        @JvmStatic
        @JvmName("box")
        fun box(packedValue: Long): Size? = Size(packedValue)
    }
}
