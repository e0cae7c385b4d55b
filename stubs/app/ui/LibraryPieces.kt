/*
 * Stand-in: the smallest types for the library lambdas merged into UnaryLambdaDispatcher (Compose
 * foundation's overscroll factory, material3's progress easing, Compose UI text's saver restores
 * and a few unidentified pieces), under the names that file gives them. Their libraries are not
 * served here; each type holds only what those lambdas read or build.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

/** A half-open range of indices. */
class IndexRange(val start: Int, val end: Int)

/** Overscroll glow settings; none provided means no overscroll effect. */
class OverscrollSettings(val glowColor: Color, val drawPadding: PaddingValues)

val LocalOverscrollSettings = staticCompositionLocalOf<OverscrollSettings?> { null }

/** Makes edge-effect overscroll for a context, density, glow colour and padding. */
class EdgeEffectOverscrollFactory(val context: Context, val density: Density, val glowColor: Color, val drawPadding: PaddingValues)

/** The easing of the progress indicator's first rotation step. */
val rotationEasing = Easing { it }

/** A registry entry holding a value and, where it has one, the saver that tells if it can be saved. */
class StateEntry(val value: Any?, @JvmField val saver: SaveHandle? = null)

/** Wraps an entry's value; the value is kept as it is. */
fun wrap(value: Any?): Any? = value

/** A map kept as it is. */
class MapHolder(val map: Map<*, *>)

/** A saver whose restore turns a saved value back into its original. */
class RestoreSaver(val restore: (Any?) -> Any?)

/** The saved form of a style, an annotation list or a text unit is the value itself. */
val spanStyleSaver = RestoreSaver { it as? StyleSpec }
val annotationListSaver = RestoreSaver { it as? List<*> }
val textUnitSaver = RestoreSaver { it as? TextUnit }

class StyleSpec

class LinkStyles(val style: StyleSpec?, val focusedStyle: StyleSpec?, val hoveredStyle: StyleSpec?, val pressedStyle: StyleSpec?)

class StyledText(val annotations: List<*>?, val text: String)

class Decoration(val mask: Int)

class GeometricTransform(val scaleX: Float, val skewX: Float)

/** First-line and rest-line indents, each a packed text unit. */
class Indent(val firstLine: Long, val restLine: Long)

class ShiftValue(val multiplier: Float)

class RangeValue(val packedValue: Long)

/** Start in the high 32 bits, end in the low ones. */
fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
