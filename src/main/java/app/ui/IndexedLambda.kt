package app.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The app's small lambdas that capture one value, by kind. 14: the home search field's IME search
 * action, which hides the software keyboard (the search already follows the typing).
 */
class IndexedLambda(private val kind: Int, private val captured: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = when (kind) {
        14 -> (captured as SoftwareKeyboardController?)?.hide() ?: Unit
        else -> error("Unknown lambda kind $kind")
    }
}
