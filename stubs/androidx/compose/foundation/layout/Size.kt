// Stand-in for Compose foundation's size modifiers. Nothing is measured, so they leave the chain as it
// is. size, width and height have the names compiled (Java) callers use (the real ones are mangled).
@file:JvmName("SizeKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this

@JvmName("size")
fun Modifier.size(size: Dp): Modifier = this

fun Modifier.size(width: Dp, height: Dp): Modifier = this

@JvmName("width")
fun Modifier.width(width: Dp): Modifier = this

@JvmName("height")
fun Modifier.height(height: Dp): Modifier = this

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this

@JvmName("heightIn")
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
