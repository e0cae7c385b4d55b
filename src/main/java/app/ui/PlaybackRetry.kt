package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The reload [PlaybackViewModel.playNextStream] launches once every stream has failed: a fresh
 * lookup that leaves out the streams already tried and resumes at the view model's resume position.
 * The continuation and kind are those of the compiled lambda it was (9 is this block).
 */
internal class StreamReloadTask(
    private val viewModel: PlaybackViewModel,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resolved = try {
            val streams = viewModel.streamRepository.fetchStreams(
                viewModel.movieId, viewModel.movie?.imdbId, viewModel.currentTitle, viewModel.movie?.releaseDate?.take(4), true,
            ).filterNot { it in viewModel.watchedUrls }
            if (streams.isEmpty()) {
                PlaybackError("Playback could not recover. Please retry or choose another title.")
            } else {
                viewModel.streamUrls = streams
                viewModel.streamIndex = 0
                PlaybackReady(streams[0], viewModel.currentTitle, viewModel.resumePositionMs, 0, streams.size)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PlaybackError(e.message ?: "Couldn't find a playable stream.")
        }
        viewModel.playbackState.value = resolved
    }
}

/**
 * The retry [PlaybackRecoveryListener] launches once its candidates are used up: the sources are
 * looked up again without the failed ones, and playback resumes at [position] on the first.
 * [recovering] is cleared when the lookup ends, whatever its outcome.
 */
internal class RetryPlaybackRoutine(
    private val position: Long,
    private val streams: SourceRepository,
    private val showId: Int,
    private val label: String,
    private val year: String?,
    private val failed: Set<String>,
    private val player: ExoPlayer,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String>,
    private val candidates: MutableState<List<String>>,
    private val index: MutableIntState,
    private val recovering: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            val urls = streams.fetchStreams(showId, null, label, year, true).filterNot { it in failed }
            if (urls.isEmpty()) {
                error.value = "This episode couldn't play. Try again or choose another episode."
            } else {
                candidates.value = urls
                index.intValue = 0
                player.setMediaItem(MediaItem.fromUri(urls[0]), position)
                player.prepare()
                player.playWhenReady = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "This episode couldn't play. Try again or choose another episode."
        } finally {
            loading.value = false
            recovering.value = false
        }
    }
}
