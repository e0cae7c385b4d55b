// Stand-in for Compose foundation's padding modifiers and PaddingValues. Nothing is measured, so the
// modifiers leave the chain as it is. The Dp forms have the names compiled (Java) callers use (the
// real ones are mangled).
@file:JvmName("PaddingKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

data class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)

    /** The padding on each side, left and right following [LayoutDirection]; as compiled callers name them. */
    @JvmName("calculateLeftPadding")
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = if (layoutDirection == LayoutDirection.Ltr) start else end

    @JvmName("calculateRightPadding")
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = if (layoutDirection == LayoutDirection.Ltr) end else start

    @JvmName("calculateTopPadding")
    fun calculateTopPadding(): Dp = top

    @JvmName("calculateBottomPadding")
    fun calculateBottomPadding(): Dp = bottom
}

@JvmName("PaddingValues")
fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)

@JvmName("padding")
fun Modifier.padding(all: Dp): Modifier = this

@JvmName("padding")
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this

@JvmName("padding")
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
