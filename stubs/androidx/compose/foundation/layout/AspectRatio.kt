// Stand-in for Compose foundation's aspectRatio modifier. Nothing is measured, so it leaves the chain
// as it is.
@file:JvmName("AspectRatioKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.aspectRatio(ratio: Float): Modifier = this
