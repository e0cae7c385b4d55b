// Stand-in for Compose UI's focusRequester modifier: the requester is kept on the chain
// (FocusRequesterElement, in Focus.kt).
@file:JvmName("FocusRequesterModifierKt")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesterElement(focusRequester))
