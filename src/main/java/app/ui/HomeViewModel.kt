package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galterel.tv.data.MovieSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** What home's movie rows show. */
sealed class MoviesState

object MoviesLoading : MoviesState()

/** The screen's "service unavailable" state; this view model reports every failure as MoviesError. */
object MoviesUnavailable : MoviesState()

class MoviesError(@JvmField val message: String) : MoviesState()

class MoviesLoaded(@JvmField val rows: List<HomeRow>) : MoviesState()

/**
 * Home's state: the movie rows (HomeSectionsLoader), the watch list for the Continue watching row,
 * and the search, which follows the query as it is typed.
 */
class HomeViewModel(private val repository: MovieRepository, watchList: WatchListStore) : ViewModel() {
    val moviesState = mutableStateOf<MoviesState>(MoviesLoading)
    val continueWatching = mutableStateOf(watchList.flow.value)
    val query = mutableStateOf("")
    val searchResults = mutableStateOf<List<MovieSummary>>(emptyList())
    val isSearching = mutableStateOf(false)
    val searchMessage = mutableStateOf<String?>(null)

    /** The row the home list starts at, kept while another screen shows. */
    @JvmField val scrollPosition = ScrollPosition()
    private var search: Job? = null

    init {
        load()
        viewModelScope.launch { watchList.flow.collect { continueWatching.value = it } }
    }

    fun load() {
        moviesState.value = MoviesLoading
        viewModelScope.launch {
            moviesState.value = try {
                MoviesLoaded(HomeSectionsLoader(repository).load())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                MoviesError(e.message ?: e.toString())
            }
        }
    }

    /** Searches the movie API for [text]; a blank query searches nothing and shows the rows. */
    fun setQuery(text: String) {
        query.value = text
        search?.cancel()
        searchResults.value = emptyList()
        searchMessage.value = null
        isSearching.value = text.isNotBlank()
        if (text.isBlank()) return
        search = viewModelScope.launch {
            try {
                searchResults.value = repository.api.searchMovies(text.trim()).results
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                searchMessage.value = e.message
            }
            isSearching.value = false
        }
    }

    fun clearQuery() = setQuery("")

    class ScrollPosition {
        @JvmField var index = 0
    }
}
