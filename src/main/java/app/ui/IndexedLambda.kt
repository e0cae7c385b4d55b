package app.ui

import androidx.media3.ui.PlayerView

/**
 * The app's small lambdas, by kind. 14 (nothing captured): the player's AndroidView releases its
 * PlayerView, which lets go of the player.
 */
class IndexedLambda @JvmOverloads constructor(private val kind: Int, private val captured: Any? = null) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = when (kind) {
        14 -> (arg as PlayerView).player = null
        else -> error("Unknown lambda kind $kind")
    }
}
