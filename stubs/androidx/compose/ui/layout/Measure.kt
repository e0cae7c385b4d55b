// Stand-in for Compose UI's measuring types (androidx.compose.ui.layout): what a layout node's
// measure block is handed and returns. The stand-in measures nothing, so none is implemented here;
// constraints are packed in a long as compiled callers pass them.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Density

abstract class AlignmentLine

interface Measurable {
    fun measure(constraints: Long): Placeable
}

interface MeasureResult

interface MeasureScope : Density {
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult
}

/** A measured child, placed by a [PlacementScope] at a position and a z-index. */
abstract class Placeable {
    var width = 0
        protected set
    var height = 0
        protected set

    protected abstract fun placeAt(x: Int, y: Int, zIndex: Float)

    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) = placeAt(x, y, zIndex)
    }
}
