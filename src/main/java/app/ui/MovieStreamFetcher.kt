package app.ui

import com.galterel.tv.data.MovieDetails
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Resolves the playback state for a movie: loads its details (falling back to
 * the last loaded ones if that fails), fetches its streams and publishes the
 * first stream together with the saved resume position.
 */
internal suspend fun PlaybackViewModel.loadMovieStream(
    autoPlay: Boolean,
) {
    val resolved = try {
        // An id of 0 is rejected before any fetch.
        if (movieId == 0) {
            PlaybackError("Invalid movie id.")
        } else {
            val details: MovieDetails? = try {
                movieRepository.fetchMovieDetails(movieId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                movie
            }
            if (details != null) {
                movie = details
            }

            // A null or blank title falls back to the id, e.g. "Movie 42".
            val title = details?.title?.takeIf { it.isNotBlank() } ?: "Movie $movieId"
            currentTitle = title

            val streams = streamRepository.fetchStreams(
                movieId,
                details?.imdbId,
                currentTitle,
                details?.releaseDate?.take(4),
                autoPlay,
            )

            if (streams.isEmpty()) {
                PlaybackError("Empty stream URL for \"$title\".")
            } else {
                streamUrls = streams
                streamIndex = 0

                resumePositionMs = PlaybackViewModel.resumePositionMsOf(this@loadMovieStream)
                PlaybackReady(streams[0], title, resumePositionMs, streamIndex = 0, streamCount = streams.size)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        PlaybackError(e.message ?: "Couldn't find a playable stream.")
    }

    // Exactly one state, ready or error, is published per call.
    playbackState.value = resolved
}

/**
 * [loadMovieStream] as the coroutine block that [PlaybackViewModel.load] launches; the
 * continuation is that of the compiled lambda it was, and is not used.
 */
internal class MovieStreamFetcher(
    private val viewModel: PlaybackViewModel,
    private val autoPlay: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMovieStream(autoPlay)
}
