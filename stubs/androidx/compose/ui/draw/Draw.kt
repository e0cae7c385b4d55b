// Stand-in for Compose UI's draw modifiers (alpha, scale; clip is in Clip.kt): nothing is drawn, so
// they leave the chain as it is.
@file:JvmName("DrawKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun Modifier.alpha(alpha: Float): Modifier = this

fun Modifier.scale(scale: Float): Modifier = this
