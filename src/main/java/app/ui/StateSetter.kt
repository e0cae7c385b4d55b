package app.ui

import androidx.compose.runtime.MutableState

/**
 * Sets a screen's state, by kind. As a setter of text, kinds 1 and 4: the anime and live TV search
 * fields' query. As a flag: the player's top bar opens the subtitles (23) or speed (24) dialog or
 * toggles fill (25); its dialogs close (27, 29).
 */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit, (String) -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            23, 24 -> true
            25 -> state.value != true
            else -> false
        }
    }

    override fun invoke(text: String) {
        state.value = text
    }
}
