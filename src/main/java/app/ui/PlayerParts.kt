package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * What the movie player's DisposableEffect(player) returns (SwitchLambda case 23): on leaving, the
 * listener comes off, the position reached is saved to the watch list and the player is released.
 * kind is that of the compiled lambda it was (2 is this one).
 */
class ListenerDisposer(
    private val viewModel: PlaybackViewModel,
    private val player: ExoPlayer,
    private val listener: Player.Listener,
    kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
        viewModel.saveProgress(player.currentPosition, player.duration)
        player.release()
    }
}

/**
 * The loader state of [PlaybackViewModel.playback] that [resumePlayback] hands to [loadStream]:
 * the streams to skip, the loading and error flags and the streams found.
 */
class PlaybackSlots {
    val disabledStreams: MutableSet<String> = LinkedHashSet()
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val error: MutableState<String?> = mutableStateOf(null)
    val streamUrls: MutableState<List<String>> = mutableStateOf(emptyList())
}
