// Stand-in for androidx.core's TypedArrayUtils and ColorStateListInflaterCompat: reading a resource's
// attributes with or without a theme, and a <selector> colour list, on the platform's own parsers.
package androidx.core.content.res

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import kotlin.math.roundToInt
import org.xmlpull.v1.XmlPullParser

object TypedArrayUtils {
    /** The attributes [attrs] of [set], styled by [theme] when there is one. */
    @JvmStatic
    fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray =
        theme?.obtainStyledAttributes(set, attrs, 0, 0) ?: res.obtainAttributes(set, attrs)
}

object ColorStateListInflaterCompat {
    /**
     * The colour list of the <selector> the parser stands on: for each direct <item>, its states (an
     * attribute set true is required, set false is excluded) and its colour times its alpha.
     */
    @JvmStatic
    fun createFromXmlInner(r: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?): ColorStateList {
        val itemDepth = parser.depth + 1
        val states = mutableListOf<IntArray>()
        val colors = mutableListOf<Int>()
        while (true) {
            val type = parser.next()
            if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.depth < itemDepth)) break
            if (type != XmlPullParser.START_TAG || parser.depth != itemDepth || parser.name != "item") continue
            val a = TypedArrayUtils.obtainAttributes(r, theme, attrs, intArrayOf(android.R.attr.color, android.R.attr.alpha))
            val color = a.getColor(0, Color.MAGENTA)
            val alpha = a.getFloat(1, 1f)
            a.recycle()
            states += (0 until attrs.attributeCount)
                .filter { attrs.getAttributeNameResource(it).let { id -> id != 0 && id != android.R.attr.color && id != android.R.attr.alpha } }
                .map { attrs.getAttributeNameResource(it).let { id -> if (attrs.getAttributeBooleanValue(it, false)) id else -id } }
                .toIntArray()
            colors += ((Color.alpha(color) * alpha).roundToInt() shl 24) or (color and 0xFFFFFF)
        }
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }
}
