// Stand-in for Compose UI's TextAlign, TextOverflow and BrushStyle: kept as values.
package androidx.compose.ui.text.style

import androidx.compose.ui.graphics.Brush

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        @get:JvmName("getStart") val Start = TextAlign(5)
        @get:JvmName("getCenter") val Center = TextAlign(3)
        @get:JvmName("getEnd") val End = TextAlign(6)

        /** Boxes an alignment for compiled (Java) callers, who cannot call the synthetic box-impl. */
        @JvmStatic
        @JvmName("box")
        fun box(value: Int): TextAlign? = TextAlign(value)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        @get:JvmName("getClip") val Clip = TextOverflow(1)
        @get:JvmName("getEllipsis") val Ellipsis = TextOverflow(2)
    }
}

/** A text painted with a brush at an alpha (NaN: the brush's own). */
class BrushStyle(val value: Brush, val alpha: Float)
