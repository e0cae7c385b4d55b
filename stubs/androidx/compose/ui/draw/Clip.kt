// Stand-in for Compose UI's clip modifier: nothing is drawn, so it leaves the chain as it is.
@file:JvmName("ClipKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this
