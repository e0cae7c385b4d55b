// Stand-in for Compose UI's Density: the screen's pixels per dp and the font scale, kept as numbers.
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float
}
