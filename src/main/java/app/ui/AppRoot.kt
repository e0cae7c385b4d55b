package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galterel.tv.ZukoApplication
import com.galterel.tv.data.MovieSummary

/** A screen the root can show; a movie's details carry its id. */
sealed interface Route {
    data object Home : Route
    data object Movies : Route
    data object Series : Route
    data object Anime : Route
    data object LiveTv : Route
    data object Football : Route
    data object Genres : Route
    data object Manga : Route
    data class Details(val movieId: Int) : Route
    data class Player(val movieId: Int) : Route
}

/**
 * The app's root: which screen shows, and the routes between them. The splash runs first and hands
 * over to home when its animation ends.
 */
@Composable
fun AppRoot() {
    var splashDone by remember { mutableStateOf(false) }
    if (!splashDone) {
        OverscrollConstants.AnimatedSplash({ splashDone = true }, currentComposer, 0)
    } else {
        Routes()
    }
}

/** Home and the screens its chips and cards open; back returns home. */
@Composable
private fun Routes() {
    val app = LocalContext.current.applicationContext as ZukoApplication
    var route by remember { mutableStateOf<Route>(Route.Home) }
    val home = { route = Route.Home }
    val openMovie = { movie: MovieSummary -> route = Route.Details(movie.id) }
    BackHandler(enabled = route != Route.Home, onBack = home)
    // The update check runs once at launch; home's badge shows when a newer release exists and opens its prompt.
    val update = rememberAvailableUpdate(app.appUpdateRepository)
    var updatePromptOpen by remember { mutableStateOf(false) }
    if (update != null && updatePromptOpen) UpdatePrompt(update, app.appUpdateRepository) { updatePromptOpen = false }
    when (val shown = route) {
        Route.Home -> HomeScreen(
            activityViewModel { HomeViewModel(app.movieRepository, app.watchListStore.value) }, update != null, { updatePromptOpen = true }, openMovie,
        ) { route = it }
        Route.Movies -> CatalogScreen("Movies", catalogViewModel(app), true, openMovie)
        Route.Genres -> CatalogScreen("Genres", catalogViewModel(app), false, openMovie)
        Route.Manga -> MangaScreen(remember { MangaDexApi(app.apiClient) })
        Route.Series -> SeriesScreen(app.movieRepository, app.sourceRepository)
        Route.Anime -> AppScreens.browseScreen(app.apiClient, home, currentComposer, 0)
        Route.LiveTv -> LiveTvKt.LiveTvScreen(app.apiClient, home, 0, currentComposer, 0)
        Route.Football -> LiveFootballScreenKt.FootballScreen(app.apiClient, home, currentComposer, 0)
        is Route.Details -> MovieDetailsRoute(shown.movieId, { route = Route.Player(it.id) }, openMovie, home)
        is Route.Player -> MoviePlayerRoute(shown.movieId) { route = Route.Details(shown.movieId) }
    }
}

/** The catalog's view model, made by SwitchLambda case 18. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun catalogViewModel(app: ZukoApplication): CatalogViewModel =
    activityViewModel(SwitchLambda(app.movieRepository, 18, app) as CreationExtras.() -> CatalogViewModel)

/** The activity's view model of type [VM], made by [create] the first time. */
@Composable
private inline fun <reified VM : ViewModel> activityViewModel(noinline create: CreationExtras.() -> VM): VM {
    val owner = LocalContext.current as ViewModelStoreOwner
    return remember(owner) { ViewModelProvider.create(owner, viewModelFactory { initializer(create) })[VM::class] }
}
