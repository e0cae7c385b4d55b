package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.galterel.tv.data.TvDetails
import com.galterel.tv.data.TvSeasonDetails
import com.galterel.tv.data.TvSeasonSummary
import com.galterel.tv.data.TvSummary
import kotlinx.coroutines.CancellationException

/**
 * Loads either a show's season list or one season's episodes into the shared itemsState,
 * depending on kind.
 */
internal class ShowLoader(
    private val kind: Int,
    private val showState: MutableState<TvSummary?>,
    private val loadingState: MutableState<Boolean>,
    private val repository: MovieRepository,
    private val seasonSelector: MutableIntState,
    private val itemsState: MutableState<List<Any>>,
    private val errorState: MutableState<String?>
) {
    /**
     * kind 0 fetches seasons; any other value fetches episodes for the season currently in
     * seasonSelector.
     */
    suspend fun load() = when (kind) {
        0 -> loadShow()
        else -> loadEpisodes()
    }

    private suspend fun loadShow() {
        // With no show selected nothing runs and the loading flag is left untouched.
        val show = showState.value ?: return
        loadingState.value = true
        runCatching {
            repository.api.request("tv/${show.id}", TvDetails.serializer(), emptyMap())
        }.onSuccess { details ->
            itemsState.value = details.seasons.filter { it.seasonNumber > 0 }
            seasonSelector.intValue = (itemsState.value.firstOrNull() as TvSeasonSummary?)?.seasonNumber ?: 1
        }.onFailure { e ->
            // A cancelled load rethrows, leaving the flags to the load that replaced it.
            if (e is CancellationException) throw e
            errorState.value = e.message ?: "Couldn't load show details."
        }
        // Reset after success and failure alike, because runCatching absorbs the error (all but
        // cancellation).
        loadingState.value = false
    }

    private suspend fun loadEpisodes() {
        val show = showState.value ?: return
        loadingState.value = true
        runCatching {
            val season = seasonSelector.intValue
            repository.api.request("tv/${show.id}/season/$season", TvSeasonDetails.serializer(), emptyMap())
        }.onSuccess { details ->
            itemsState.value = details.episodes
        }.onFailure { e ->
            if (e is CancellationException) throw e
            errorState.value = e.message ?: "Couldn't load episodes."
        }
        loadingState.value = false
    }
}
