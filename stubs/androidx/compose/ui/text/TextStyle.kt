// Stand-in for Compose UI's TextStyle: the look of a text, kept as values. Nothing is drawn.
// Compiled (Java) callers build it with the constructors below: packed values for colours and text
// units, and the real bit positions of the `$default` mask.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    /** The `$default` constructor as R8 left it: colour, size, weight, spacing, alignment and line height. */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) : this(
        if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        TextUnit(if (mask and 2 != 0) 0L else fontSize),
        if (mask and 4 != 0) null else fontWeight,
        TextUnit(if (mask and 0x80 != 0) 0L else letterSpacing),
        if (mask and 0x8000 != 0) null else TextAlign(textAlign),
        TextUnit(if (mask and 0x20000 != 0) 0L else lineHeight),
    )

    /** The style from its span and paragraph parts (the span's brush is not kept). */
    constructor(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle, platformStyle: Any?) : this(
        Color.Unspecified, TextUnit(spanStyle.fontSize), spanStyle.fontWeight, TextUnit(spanStyle.letterSpacing),
        null, TextUnit(paragraphStyle.lineHeight),
    )

    /** The character-level part of the style, its colour as the foreground. */
    val spanStyle: SpanStyle
        get() = SpanStyle(color, fontSize.packedValue, fontWeight, null, null, null, null, letterSpacing.packedValue, null, null, null, 0L, null, null, null, null)

    /** Whether [other] lays out alike: everything but the colour matches. */
    fun hasSameLayoutAffectingAttributes(other: TextStyle): Boolean = copy(color = other.color) == other

    companion object {
        val Default = TextStyle()

        /**
         * The `copy` R8 left for compiled callers: [style] with the colour, size and weight given
         * (the `$default` mask's bits 0 to 2 keep the style's own); the other values are not kept here.
         */
        @JvmStatic
        @JvmName("copy")
        fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
            style.copy(
                color = if (mask and 1 != 0) style.color else Color(color.toULong()),
                fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
                fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            )
    }
}
