// Stand-in for Compose UI's GraphicsLayer (androidx.compose.ui.graphics.layer): the layer a draw
// context records into. Nothing is recorded here.
package androidx.compose.ui.graphics.layer

class GraphicsLayer
