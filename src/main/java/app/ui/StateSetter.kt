package app.ui

import androidx.compose.runtime.MutableState

/**
 * Sets a screen's flag, by kind: the player's top bar opens the subtitles (23) or speed (24)
 * dialog or toggles fill (25); its dialogs close (27, 29).
 */
class StateSetter(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            23, 24 -> true
            25 -> !state.value
            else -> false
        }
    }
}
