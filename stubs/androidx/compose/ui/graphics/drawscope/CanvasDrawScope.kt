// Stand-in for Compose UI's CanvasDrawScope: the DrawScope a frame draws into, of a fixed size and
// density. Nothing is painted; it counts the draw calls made on it.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Counts each drawRect, drawCircle and drawPath call in drawCount without painting, unlike
 * Compose's CanvasDrawScope, which draws onto its canvas; canvas and transform calls here do
 * nothing.
 */
class CanvasDrawScope(size: Long, override val density: Float) : ContentDrawScope {
    var drawCount = 0
        private set

    override val fontScale = 1f

    override val drawContext = object : DrawContext {
        override var size = size
        override var density: Density = this@CanvasDrawScope
        override var layoutDirection = LayoutDirection.Ltr
        override var graphicsLayer: GraphicsLayer? = null
        override var canvas: Canvas = object : Canvas {
            override fun save() {}

            override fun restore() {}

            override fun clipPath(path: Path) {}
        }
        override val transform = object : DrawTransform {
            override fun rotate(degrees: Float, pivot: Long) {}

            override fun translate(left: Float, top: Float) {}
        }
    }

    override fun drawContent() {}

    override fun drawRect(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle) {
        drawCount++
    }

    override fun drawCircle(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle) {
        drawCount++
    }

    override fun drawCircle(brush: Brush, radius: Float, center: Long, style: DrawStyle) {
        drawCount++
    }

    override fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle) {
        drawCount++
    }
}
