// Stand-in for Compose foundation's offset modifier: nothing is placed, so it leaves the chain as it
// is. It has the name compiled (Java) callers use (the real one is mangled).
@file:JvmName("OffsetKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("offset")
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
