// Stand-in for Compose UI's ContentScale: how an image fills its bounds, kept as a value. Nothing is
// measured or drawn.
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
    }

    private data class Named(val name: String) : ContentScale
}
