// Stand-in for Compose UI's Canvas: the surface a DrawScope draws on. Nothing is painted, so saving,
// restoring and clipping only keep the calls' shape.
package androidx.compose.ui.graphics

interface Canvas {
    fun save()

    fun restore()

    /** The clip to [path] (R8 left out the clip op, always Intersect here). */
    fun clipPath(path: Path)
}

/** A Compose canvas over an Android one ([internalCanvas]); saving, restoring and clipping go to it. */
class AndroidCanvas : Canvas {
    var internalCanvas = android.graphics.Canvas()

    override fun save() {
        internalCanvas.save()
    }

    override fun restore() {
        internalCanvas.restore()
    }

    override fun clipPath(path: Path) {
        internalCanvas.clipPath((path as AndroidPath).internalPath)
    }
}
