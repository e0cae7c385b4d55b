// Stand-in for Compose UI's draw modifiers (alpha, clip, scale): nothing is drawn, so they leave
// the chain as it is.
@file:JvmName("DrawKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.alpha(alpha: Float): Modifier = this

fun Modifier.clip(shape: Shape): Modifier = this

fun Modifier.scale(scale: Float): Modifier = this
