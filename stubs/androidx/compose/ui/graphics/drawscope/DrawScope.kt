// Stand-in for Compose UI's DrawScope, ContentDrawScope, DrawContext, DrawTransform and draw styles.
// Nothing is painted: a scope's draw calls go to its implementation (CanvasDrawScope counts them).
// Members have the form compiled (Java) callers use: offsets and sizes as packed longs (two floats'
// bits, x or width high), colours as packed longs, and the `$default` entries with the parameters
// R8 left and the real bit positions of the default mask.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

sealed class DrawStyle

object Fill : DrawStyle()

/** A line of [width] px. Nothing is stroked, so cap, join and path effect are not kept. */
class Stroke(val width: Float = 0f, val miter: Float = 4f) : DrawStyle() {
    /** The compiled `$default` form R8 left: cap, join, width, miter and the default mask. */
    constructor(cap: Int, join: Int, width: Float, miter: Float, mask: Int) :
        this(if (mask and 1 != 0) 0f else width, if (mask and 2 != 0) 4f else miter)
}

interface DrawTransform {
    fun rotate(degrees: Float, pivot: Long)

    fun translate(left: Float, top: Float)
}

interface DrawContext {
    var size: Long
    var canvas: Canvas
    var density: Density
    var layoutDirection: LayoutDirection
    var graphicsLayer: GraphicsLayer?
    val transform: DrawTransform
}

interface DrawScope : Density {
    val drawContext: DrawContext

    val layoutDirection: LayoutDirection get() = drawContext.layoutDirection

    val size: Long get() = drawContext.size

    val center: Long get() = pack(size.x / 2f, size.y / 2f)

    fun drawRect(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle)

    fun drawCircle(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle)

    /** R8 left out alpha (1), colour filter and blend mode. */
    fun drawCircle(brush: Brush, radius: Float, center: Long, style: DrawStyle)

    fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle)

    companion object {
        @JvmStatic
        @JvmName("drawRect\$default")
        fun drawRectDefault(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
            val origin = if (mask and 2 != 0) 0L else topLeft
            val area = if (mask and 4 != 0) pack(scope.size.x - origin.x, scope.size.y - origin.y) else size
            scope.drawRect(brush, origin, area, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
        }

        /** R8 left out alpha and style (1 and Fill). */
        @JvmStatic
        @JvmName("drawCircle\$default")
        fun drawCircleDefault(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) {
            val minDimension = minOf(scope.size.x, scope.size.y)
            scope.drawCircle(color, if (mask and 2 != 0) minDimension / 2f else radius, if (mask and 4 != 0) scope.center else center, 1f, Fill)
        }

        @JvmStatic
        @JvmName("drawPath\$default")
        fun drawPathDefault(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
            scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) Fill else style)
        }
    }
}

/** Two floats packed as compiled code packs an Offset or Size: [x] in the high 32 bits. */
private fun pack(x: Float, y: Float): Long = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private val Long.x: Float get() = Float.fromBits((this ushr 32).toInt())
private val Long.y: Float get() = Float.fromBits(toInt())

interface ContentDrawScope : DrawScope {
    fun drawContent()
}
