// Stand-in for Compose foundation's window insets padding: there are no system bars here, so it
// leaves the chain as it is.
@file:JvmName("WindowInsetsPadding_androidKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.systemBarsPadding(): Modifier = this
