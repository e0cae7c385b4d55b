package app.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.media3.ui.PlayerView

/**
 * The app's small lambdas, by kind. 14 has two forms: with a keyboard controller captured, the home
 * search field's IME search action, which hides the software keyboard (the search already follows
 * the typing); with nothing captured, the player's AndroidView release, which lets the PlayerView go
 * of its player.
 */
class IndexedLambda @JvmOverloads constructor(private val kind: Int, private val captured: Any? = null) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = when (kind) {
        14 -> if (captured is SoftwareKeyboardController) captured.hide() else (arg as PlayerView).player = null
        else -> error("Unknown lambda kind $kind")
    }
}
