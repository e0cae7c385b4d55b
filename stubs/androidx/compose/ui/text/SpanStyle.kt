// Stand-in for Compose UI's SpanStyle and ParagraphStyle: the two parts of a TextStyle, built by
// compiled callers with their full constructors (packed colours and text units). Only what the
// stand-in TextStyle keeps is kept; nothing is drawn.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

class SpanStyle(
    textForegroundStyle: Any?,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: Any?,
    fontFeatureSettings: String?,
    val letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    textDecoration: Any?,
    shadow: Any?,
    platformStyle: Any?,
    drawStyle: Any?,
)

class ParagraphStyle(
    textAlign: Int,
    textDirection: Int,
    val lineHeight: Long,
    textIndent: Any?,
    platformStyle: Any?,
    lineHeightStyle: Any?,
    lineBreak: Int,
    hyphens: Int,
    textMotion: Any?,
)
