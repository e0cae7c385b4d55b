// Stand-in for Compose UI's StrokeCap: how a stroke's ends are drawn, kept as its number. Nothing is
// drawn.
package androidx.compose.ui.graphics

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
    }
}
