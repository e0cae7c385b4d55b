package app.ui

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The movie player's view-model initializer: a [PlaybackViewModel] for [movieId]. kind is that of
 * the compiled lambda it was (4 is this one).
 */
class FactoryLambda(
    private val movieRepository: MovieRepository,
    private val streamRepository: SourceRepository,
    private val watchHistory: WatchListStore,
    private val movieId: Int,
    kind: Int,
) : (CreationExtras) -> PlaybackViewModel {
    override fun invoke(extras: CreationExtras) = PlaybackViewModel(movieRepository, streamRepository, watchHistory, movieId)
}

/**
 * The movie player's LaunchedEffect(player): every 5 s while playing, the position is saved to the
 * watch list. Ends with the effect. The continuation and kind are those of the compiled lambda it was.
 */
class ProgressSaveEffect(
    private val player: ExoPlayer,
    private val viewModel: PlaybackViewModel,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(5_000)
            if (player.isPlaying) viewModel.saveProgress(player.currentPosition, player.duration)
        }
    }
}

/** The error overlay's Retry: a fresh stream lookup (kind 18). */
class RetryCallback(kind: Int, private val viewModel: PlaybackViewModel) : () -> Unit {
    override fun invoke() = viewModel.load(true)
}

/** Recomposes [MoviePlayerScreenKt.MoviePlayerScreen] with the same arguments. */
class MoviePlayerScreenBlock(
    private val movieId: Int,
    private val movieRepository: MovieRepository,
    private val streamRepository: SourceRepository,
    private val watchHistory: WatchListStore,
    private val onBack: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MoviePlayerScreenKt.MoviePlayerScreen(movieId, movieRepository, streamRepository, watchHistory, onBack, composer, changed or 1)
}
