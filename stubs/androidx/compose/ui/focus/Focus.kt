// Stand-in for Compose UI's focus: a FocusRequester remembers the node it is attached to, and the
// driver moves focus with it; onFocusChanged handlers are kept on the chain.
@file:JvmName("FocusKt")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
}

class FocusRequester {
    var focused = false
        private set

    fun requestFocus() {
        focused = true
    }

    fun freeFocus(): Boolean = true.also { focused = false }
}

class FocusRequesterElement(val focusRequester: FocusRequester) : Modifier.Element

class FocusChangedElement(val onFocusChanged: (FocusState) -> Unit) : Modifier.Element

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(FocusChangedElement(onFocusChanged))
