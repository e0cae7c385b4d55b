/*
 * The movie routes the app's root shows: a movie's details and its player.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galterel.tv.ZukoApplication
import com.galterel.tv.data.MovieDetails
import com.galterel.tv.data.MovieSummary
import com.galterel.tv.data.WatchItem

/**
 * A movie's details: its title and watch-list toggle, the details body (MovieDetailsContent: the
 * facts, Play and Download, the story and cast) and the similar titles (SwitchLambda case 9). Play
 * hands [onPlay] the movie; a similar title goes to [onOpen].
 */
@Composable
fun MovieDetailsRoute(movieId: Int, onPlay: (MovieDetails) -> Unit, onOpen: (MovieSummary) -> Unit, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val app = LocalContext.current.applicationContext as ZukoApplication
    val watchList = app.watchListStore.value
    val downloads = viewModel(key = "movie-details-$movieId") { DownloadViewModel(app, app.movieRepository, app.sourceRepository, movieId) }
    val playback = viewModel(key = "movie-player-$movieId", initializer = FactoryLambda(app.movieRepository, app.sourceRepository, watchList, movieId, 4))
    val uiState by downloads.uiState.collectAsState()
    val status = downloads.status.collectAsState()
    val watched by watchList.flow.collectAsState()
    val details = (uiState as? UiState.Ready)?.details
    if (details == null) {
        Box(Modifier.fillMaxSize().background(Color(AppColors.background())), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    val body = remember(details, onPlay, downloads) { MovieDetailsContent(24f, details, onPlay, downloads, status) }
    val similar = remember(details, onOpen) { SwitchLambda(details, 9, onOpen) }
    LazyColumn(Modifier.fillMaxSize().background(Color(AppColors.background()))) {
        item {
            Text(details.title, Modifier.padding(24.dp), style = AppTypography.titleStyle())
            Button(onClick = { playback.toggleWatchList(details) }, Modifier.padding(horizontal = 24.dp)) {
                Text(if (watched.any { it.id == details.id }) "Remove from watch list" else "Add to watch list")
            }
        }
        item { body.invoke(this, currentComposer, 0) }
        item { Text("More like this", Modifier.padding(24.dp), style = AppTypography.titleStyle()) }
        item { LazyRow { similar.invoke(this) } }
    }
}

/** The movie player of [movieId]; its view model lives as long as this route shows. */
@Composable
fun MoviePlayerRoute(movieId: Int, onBack: () -> Unit) {
    val app = LocalContext.current.applicationContext as ZukoApplication
    val owner = remember { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }
    DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        MoviePlayerScreenKt.MoviePlayerScreen(movieId, app.movieRepository, app.sourceRepository, app.watchListStore.value, onBack, currentComposer, 0)
    }
}

/** Puts the movie at the front of the watch list (at most 20 titles), or takes it off when it is on it. */
fun PlaybackViewModel.toggleWatchList(details: MovieDetails) {
    synchronized(watchHistory) {
        val items = watchHistory.cache.value
        watchHistory.save(
            if (items.any { it.id == details.id }) {
                items.filter { it.id != details.id }
            } else {
                (listOf(WatchItem(details.id, details.title, details.posterPath, details.backdropPath, details.releaseDate, details.voteAverage, updatedAt = System.currentTimeMillis())) + items).take(20)
            },
        )
    }
}
