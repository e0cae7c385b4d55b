// Stand-in for Compose UI's gradient brushes: their colours and geometry kept as values, offsets as
// the packed longs compiled callers pass (x in the high 32 bits, y in the low, as float bits); R8
// left out the tile mode, always Clamp here. Nothing is painted.
package androidx.compose.ui.graphics

class LinearGradient(val colors: List<Color>, val stops: List<Float>?, val start: Long, val end: Long) : Brush()

class RadialGradient(val colors: List<Color>, val center: Long, val radius: Float) : Brush()

class SweepGradient(val center: Long, val colors: List<Color>) : Brush()
