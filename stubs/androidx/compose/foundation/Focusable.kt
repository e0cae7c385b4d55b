// Stand-in for Compose foundation's focusable modifier: focus is moved by FocusRequester, so it
// leaves the chain as it is.
@file:JvmName("FocusableKt")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

fun Modifier.focusable(enabled: Boolean = true, interactionSource: MutableInteractionSource? = null): Modifier = this
