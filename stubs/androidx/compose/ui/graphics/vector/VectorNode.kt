// Stand-in for Compose UI's VectorNode (androidx.compose.ui.graphics.vector): a node of a vector
// image, a group or a path. Nothing is drawn.
package androidx.compose.ui.graphics.vector

abstract class VectorNode
