// Stand-in for Compose UI's graphicsLayer: the block is kept on the node and run when the driver
// renders a frame of layer values; nothing is drawn.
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

class GraphicsLayerElement(val block: GraphicsLayerScope.() -> Unit) : Modifier.Element

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = then(GraphicsLayerElement(block))
