// TEMP: placeholder until the player owner's PlayerEventListener lands (one class serving
// `PlayerEventListener(playbackViewModel, exoPlayer)` and this `PlayerEventListener(onError)` form).
package app.ui

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** A player's listener that hands its errors on to [onError]. */
class PlayerEventListener(private val onError: (PlaybackException) -> Unit) : Player.Listener {
    constructor(viewModel: PlaybackViewModel, player: androidx.media3.exoplayer.ExoPlayer) : this({})

    override fun onPlayerError(error: PlaybackException) = onError(error)
}
