// Stand-in for Compose foundation's focusable and focusGroup modifiers: focus is moved by
// FocusRequester, so they leave the chain as it is.
@file:JvmName("FocusableKt")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

fun Modifier.focusable(enabled: Boolean = true, interactionSource: MutableInteractionSource? = null): Modifier = this

fun Modifier.focusGroup(): Modifier = this
