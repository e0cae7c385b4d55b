// Stand-in for Compose UI's Shape, RectangleShape and Brush. Nothing is drawn; shapes and brushes
// are kept as values.
@file:JvmName("RectangleShapeKt")

package androidx.compose.ui.graphics

interface Shape

@get:JvmName("getRectangleShape")
val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}

abstract class Brush {
    companion object {
        fun linearGradient(colors: List<Color>): Brush = Gradient(colors)
        fun verticalGradient(colors: List<Color>): Brush = Gradient(colors)
        fun horizontalGradient(colors: List<Color>): Brush = Gradient(colors)
        fun radialGradient(colors: List<Color>): Brush = Gradient(colors)
    }

    private data class Gradient(val colors: List<Color>) : Brush()
}
