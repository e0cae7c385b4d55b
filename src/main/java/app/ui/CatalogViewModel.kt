package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galterel.tv.data.Genre
import com.galterel.tv.data.MovieSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The movie catalog by genre (the Movies and Genres screens): the genres and the picked genre's
 * movies, which the catalog grid (SwitchLambda case 11) shows. SwitchLambda case 18 builds it with the
 * app's watch list store, which the catalog does not change.
 */
class CatalogViewModel(
    private val repository: MovieRepository,
    @Suppress("unused") private val watchList: WatchListStore,
) : ViewModel() {
    val genres = mutableStateOf<List<Genre>>(emptyList())
    val genre = mutableStateOf<Genre?>(null)
    val movies = mutableStateOf<List<MovieSummary>>(emptyList())

    /** What the grid has instead of movies: loading, none in the genre, or an error. */
    val message = mutableStateOf<String?>(null)
    private var loading: Job? = null

    /** Loads the genres once; with [pickFirst] and no genre picked yet, also picks the first. */
    fun loadGenres(pickFirst: Boolean) {
        viewModelScope.launch {
            if (genres.value.isEmpty()) {
                genres.value = fetch { repository.fetchGenres() } ?: return@launch
            }
            if (pickFirst && genre.value == null) genres.value.firstOrNull()?.let(::select)
        }
    }

    fun select(genre: Genre) {
        this.genre.value = genre
        movies.value = emptyList()
        message.value = "Loading…"
        loading?.cancel()
        loading = viewModelScope.launch {
            val found = fetch { repository.fetchMoviesByGenre(genre.id) } ?: return@launch
            movies.value = found
            message.value = if (found.isEmpty()) "No ${genre.name} movies yet." else null
        }
    }

    /** [block]'s result, or null with its error as the message. */
    private suspend fun <T> fetch(block: suspend () -> T): T? = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        message.value = e.message
        null
    }
}
