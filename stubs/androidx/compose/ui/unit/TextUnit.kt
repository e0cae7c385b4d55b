// Stand-in for Compose UI's TextUnit (androidx.compose.ui.unit): a font size or spacing in sp, packed
// in a long as the real one is. Nothing is measured.
@file:JvmName("TextUnitKt")

package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits(packedValue.toInt())

    val type: TextUnitType get() = TextUnitType(packedValue and 0xFF00000000L)

    companion object {
        @get:JvmName("getUnspecified") val Unspecified = TextUnit(0L)

        /** getType and getValue in the form compiled callers use, on a packed text unit. */
        @JvmStatic
        @JvmName("getType")
        fun getType(packedValue: Long): Long = TextUnit(packedValue).type.type

        @JvmStatic
        @JvmName("getValue")
        fun getValue(packedValue: Long): Float = TextUnit(packedValue).value
    }
}

/** What a text unit counts: unspecified, sp (1 shl 32) or em (2 shl 32). */
@JvmInline
value class TextUnitType(val type: Long) {
    companion object {
        /** Equality of two packed types, in the form compiled callers use. */
        @JvmStatic
        @JvmName("equals")
        fun equals(type: Long, other: Long): Boolean = type == other
    }
}

/** A text unit of [unitType] and [v], packed as the real one is. */
@JvmName("pack")
fun pack(unitType: Long, v: Float): TextUnit = TextUnit(unitType or (v.toRawBits().toLong() and 0xFFFFFFFFL))

val Int.sp: TextUnit get() = TextUnit((1L shl 32) or (toFloat().toRawBits().toLong() and 0xFFFFFFFFL))
val Double.sp: TextUnit get() = toFloat().sp
val Float.sp: TextUnit get() = TextUnit((1L shl 32) or (toRawBits().toLong() and 0xFFFFFFFFL))
