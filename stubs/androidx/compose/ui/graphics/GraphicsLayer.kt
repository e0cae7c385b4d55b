// Stand-in for Compose UI's graphicsLayer: the block is kept on the node and run when ComposeView
// draws a frame, on a ReusableGraphicsLayerScope that keeps the values it sets; nothing is drawn.
@file:JvmName("GraphicsLayerModifierKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

interface GraphicsLayerScope {
    var alpha: Float
    var translationY: Float
    var scaleX: Float
    var scaleY: Float
    val density: Float
}

class ReusableGraphicsLayerScope(override val density: Float) : GraphicsLayerScope {
    override var alpha = 1f
    override var translationY = 0f
    override var scaleX = 1f
    override var scaleY = 1f
}

class GraphicsLayerElement(val block: GraphicsLayerScope.() -> Unit) : Modifier.Element

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = then(GraphicsLayerElement(block))
