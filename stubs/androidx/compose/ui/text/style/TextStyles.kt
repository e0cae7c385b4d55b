// Stand-in for Compose UI's TextAlign and TextOverflow: kept as values.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        @get:JvmName("getStart") val Start = TextAlign(5)
        @get:JvmName("getCenter") val Center = TextAlign(3)
        @get:JvmName("getEnd") val End = TextAlign(6)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        @get:JvmName("getClip") val Clip = TextOverflow(1)
        @get:JvmName("getEllipsis") val Ellipsis = TextOverflow(2)
    }
}
