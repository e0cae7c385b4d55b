/*
 * Holds one untyped value in data and an int in size whose meaning depends on what data holds.
 * With an Array it is an object pool and size counts filled slots; with a LongArray it is a small
 * set and size counts used entries. With a String it is a text cursor and size is the read
 * position; after gradient parsing data holds a Shader or null and size holds a color. Each method
 * casts data to the one type it expects, so callers must use only the methods that match how the
 * instance was built, or the cast throws.
 */
package app.ui

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.Xml
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils.obtainAttributes
import com.galterel.tv.R
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ObjectPoolParser {
    /**
     * Backing value; its runtime type decides which methods can be called.
     */
    var data: Any? = null
    /**
     * Filled-slot count, used-entry count, read position or color, depending on data; starts at 0.
     */
    var size = 0

    /**
     * Creates an empty pool of maxPoolSize null slots; zero or a negative size fails in require.
     */
    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        this.data = arrayOfNulls<Any>(maxPoolSize)
    }

    /**
     * Only the shader and the color are kept, so the color list passed in cannot be read back from
     * the instance.
     */
    constructor(
        gradient: Shader?,
        @Suppress("UNUSED_PARAMETER") colors: ColorStateList?,
        color: Int
    ) {
        this.data = gradient
        this.size = color
    }

    /**
     * Parsing starts at index, not necessarily at the start of text.
     */
    constructor(
        text: String,
        index: Int
    ) {
        this.data = text
        this.size = index
    }

    constructor(value: Serializable) {
        this.data = value
    }

    constructor()

    /**
     * Pops the most recently released object. With size 3 it returns slot 2, then clears that slot
     * so the pool holds no reference to it. Returns null when the pool is empty.
     */
    fun acquire(): Any? {
        val pool = data as Array<Any?>
        if (size <= 0) return null

        size -= 1
        // Slots below size are filled only by release, which takes a non-null instance.
        val value = pool[size]!!
        pool[size] = null
        return value
    }

    /**
     * Adds value only if it is absent, growing the array when it is full. For example, with length
     * 4 and size 4 the new length is max(5, 8) = 8; with length 0 it is max(1, 0) = 1.
     */
    fun addLong(value: Long) {
        if (!containsLong(value)) {
            if (size >= (data as LongArray).size) {
                data = Arrays.copyOf((data as LongArray), max(size + 1, (data as LongArray).size * 2))
            }
            (data as LongArray)[size] = value
            size += 1
        }
    }

    fun isAtEnd(): Boolean {
        return size >= (data as String).length
    }

    /**
     * Linear scan over the first size entries only; entries at or past size are ignored.
     */
    fun containsLong(value: Long): Boolean {
        for (i in 0 until size) {
            if ((data as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Only checks for ')'; isNext does not consume it, so the caller must advance size past it.
     */
    fun expectCloseParen() {
        if (!isNext(')')) {
            fail("expected )")
        }
    }

    /**
     * Here size acts as an index into an ArrayList.
     */
    fun hasMore(): Boolean {
        return size < (data as ArrayList<*>).size
    }

    /**
     * Peeks without consuming; returns false at the end of the text.
     */
    fun isNext(c: Char): Boolean {
        val text = data as String
        return size < text.length && text[size] == c
    }

    /**
     * Rejects an object already in the pool by identity. When every slot is filled, the instance
     * is simply not stored.
     */
    fun release(instance: Any) {
        val pool = data as Array<Any?>
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size += 1
        }
    }

    /**
     * Removes the first match by shifting later entries left, keeping their order. For example,
     * [5, 7, 9] with size 3 becomes [5, 9, 9] with size 2 after removing 7. An absent value
     * changes nothing.
     */
    fun removeLong(value: Long) {
        for (i in 0 until size) {
            if (value == (data as LongArray)[i]) {
                for (index in i until size - 1) {
                    (data as LongArray)[index] = (data as LongArray)[index + 1]
                }
                size -= 1
                return
            }
        }
    }

    /**
     * Empty, non-numeric or out-of-range text makes toIntOrNull return null and parsing fail. The
     * stop character is not consumed, so "42)" with stop chars ")" gives 42 and leaves size on
     * ')'.
     */
    fun readInt(stopChars: String): Int {
        return readUntil(stopChars).toIntOrNull() ?: fail("expected int")
    }

    /**
     * Advances size to the first stop character or the end of the text. Returns an empty string
     * when the cursor already sits on a stop character.
     */
    fun readUntil(stopChars: String): String {
        val start = size
        val text = data as String
        while (size < text.length && text[size] !in stopChars) {
            size += 1
        }
        return if (size > start) text.substring(start, size) else ""
    }

    fun fail(message: String): Nothing {
        val text = data as String
        // min keeps substring in range if the position lies past the end of the text.
        val end = min(size, text.length)
        val snippet = buildString {
            append("Error while parsing source information: ")
            append(message)
            append(" at ")
            append(text.substring(0, end))
            append('|')
            // The '|' marks the failure point: text "a(1" at position 2 is shown as "a(|1".
            append(text.substring(end))
        }
        throw SourceParseException(snippet)
    }

    companion object {

        /**
         * Reads the root tag of an XML color resource. A "gradient" root yields a shader, a
         * "selector" root yields the color list's default color, and any other root is rejected.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseGradient(
            resources: Resources,
            resId: Int,
            theme: Resources.Theme?
        ): ObjectPoolParser {
            val parser = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(parser)

            // Skips to the first start tag, or stops at end of document for an empty file.
            while (true) {
                val eventType = parser.next()
                if (eventType == XmlPullParser.START_TAG || eventType == XmlPullParser.END_DOCUMENT) {
                    break
                }
            }

            if (parser.eventType != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val name = parser.name

            if (name == "gradient") {
                val currentName = parser.name
                if (currentName != "gradient") {
                    throw XmlPullParserException("${parser.positionDescription}: invalid gradient color tag $currentName")
                }

                val ns = "http://schemas.android.com/apk/res/android"
                val typedArray = obtainAttributes(resources, theme, attrs, R.styleable.GradientColor)

                // Each attribute is read only when present in the android namespace; an absent one
                // defaults to 0.
                val startX = if (parser.getAttributeValue(ns, "startX") != null) typedArray.getFloat(R.styleable.GradientColor_android_startX, 0.0f) else 0.0f
                val startY = if (parser.getAttributeValue(ns, "startY") != null) typedArray.getFloat(R.styleable.GradientColor_android_startY, 0.0f) else 0.0f
                val endX = if (parser.getAttributeValue(ns, "endX") != null) typedArray.getFloat(R.styleable.GradientColor_android_endX, 0.0f) else 0.0f
                val endY = if (parser.getAttributeValue(ns, "endY") != null) typedArray.getFloat(R.styleable.GradientColor_android_endY, 0.0f) else 0.0f
                val centerX = if (parser.getAttributeValue(ns, "centerX") != null) typedArray.getFloat(R.styleable.GradientColor_android_centerX, 0.0f) else 0.0f
                val centerY = if (parser.getAttributeValue(ns, "centerY") != null) typedArray.getFloat(R.styleable.GradientColor_android_centerY, 0.0f) else 0.0f
                val gradientType = if (parser.getAttributeValue(ns, "type") != null) typedArray.getInt(R.styleable.GradientColor_android_type, 0) else 0
                val startColor = if (parser.getAttributeValue(ns, "startColor") != null) typedArray.getColor(R.styleable.GradientColor_android_startColor, 0) else 0
                // Kept separately so that a center color of 0 can be told apart from no center
                // color.
                val useCenterColor = parser.getAttributeValue(ns, "centerColor") != null
                val centerColor = if (useCenterColor) typedArray.getColor(R.styleable.GradientColor_android_centerColor, 0) else 0
                val endColor = if (parser.getAttributeValue(ns, "endColor") != null) typedArray.getColor(R.styleable.GradientColor_android_endColor, 0) else 0
                val tileMode = if (parser.getAttributeValue(ns, "tileMode") != null) typedArray.getInt(R.styleable.GradientColor_android_tileMode, 0) else 0
                val gradientRadius = if (parser.getAttributeValue(ns, "gradientRadius") != null) typedArray.getFloat(R.styleable.GradientColor_android_gradientRadius, 0.0f) else 0.0f

                // Recycled before the child loop, which reads each item through its own typed
                // array.
                typedArray.recycle()

                // Child tags sit one level below the gradient tag. The loop ends on the gradient's
                // closing tag, whose depth is innerDepth - 1, or at end of document.
                val innerDepth = parser.depth + 1
                val tempColors = ArrayList<Int>(20)
                val tempStops = ArrayList<Float>(20)
                var innerEvent = parser.next()
                while (true) {
                    if (innerEvent == XmlPullParser.END_DOCUMENT) {
                        break
                    }
                    val depth = parser.depth
                    if (depth < innerDepth && innerEvent == XmlPullParser.END_TAG) {
                        break
                    }
                    // Only direct children named item count. attrs is backed by the parser, so it
                    // now reads the item tag's attributes. An item without both color and offset
                    // throws.
                    if (innerEvent == XmlPullParser.START_TAG && depth <= innerDepth && parser.name == "item") {
                        val itemAttrs = obtainAttributes(resources, theme, attrs, R.styleable.GradientColorItem)
                        val hasColor = itemAttrs.hasValue(R.styleable.GradientColorItem_android_color)
                        val hasOffset = itemAttrs.hasValue(R.styleable.GradientColorItem_android_offset)
                        if (hasColor && hasOffset) {
                            val color = itemAttrs.getColor(R.styleable.GradientColorItem_android_color, 0)
                            val offset = itemAttrs.getFloat(R.styleable.GradientColorItem_android_offset, 0.0f)
                            itemAttrs.recycle()
                            tempColors.add(color)
                            tempStops.add(offset)
                        } else {
                            throw XmlPullParserException("${parser.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!")
                        }
                    }
                    innerEvent = parser.next()
                }

                // Item tags, when present, take precedence over the startColor, centerColor and
                // endColor attributes.
                var colorStops = if (tempColors.size > 0) ColorStops(tempColors, tempStops) else null
                if (colorStops == null) {
                    colorStops = if (useCenterColor) {
                        ColorStops(startColor, centerColor, endColor)
                    } else {
                        ColorStops(startColor, endColor)
                    }
                }

                // An absent tileMode reads as 0 and maps to CLAMP, as does any value other than 1
                // or 2.
                val mode = when (tileMode) {
                    1 -> Shader.TileMode.REPEAT
                    2 -> Shader.TileMode.MIRROR
                    else -> Shader.TileMode.CLAMP
                }

                // Type 1 is radial and needs a positive radius; type 2 is sweep and takes no tile
                // mode; anything else, including an absent type, draws a linear gradient from the
                // start point to the end point.
                val gradient = when (gradientType) {
                    1 -> {
                        if (gradientRadius <= 0.0f) {
                            throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                        }
                        RadialGradient(centerX, centerY, gradientRadius, colorStops.colors, colorStops.offsets, mode)
                    }

                    2 -> SweepGradient(centerX, centerY, colorStops.colors, colorStops.offsets)
                    else -> LinearGradient(startX, startY, endX, endY, colorStops.colors, colorStops.offsets, mode)
                }
                // The color slot is 0 for gradients.
                return ObjectPoolParser(gradient, null, 0)
            }

            if (name != "selector") {
                throw XmlPullParserException("${parser.positionDescription}: unsupported complex color tag $name")
            }

            // The selector is parsed by ColorStateListInflaterCompat. The result carries a null
            // shader and the list's default color in size.
            val colorList = ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme)
            return ObjectPoolParser(null, colorList, colorList.defaultColor)
        }
    }
}
