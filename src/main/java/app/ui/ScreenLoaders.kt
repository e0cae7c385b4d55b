/*
 * The list loads of the live TV, football and anime screens: each screen runs its load as the
 * LaunchedEffect keyed on the selected tab (a suspend lambda, built with a null completion as
 * compiled suspend lambdas are), and launches it in its scope from its refresh and search buttons.
 * A load sets the screen's loading flag while it runs, and its list or its error text.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A screen's load, launched in the screen's [scope] when clicked. */
abstract class ScreenLoad(
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { load() }
    }

    suspend fun load() = runShowingError(loading, error) { fill() }

    /** Fetches the list and puts it in the screen's state. */
    protected abstract suspend fun fill()
}

/** A screen's load as its LaunchedEffect. */
abstract class LoadEffect(private val load: ScreenLoad) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) = load.load()
}

/**
 * Live TV's load: the channels found for a typed query, else the selected tab's list (tab 1: the
 * sports channels, otherwise all). Variant 0 is the search button, 1 the header's reload.
 */
class ChannelReloadAction(
    scope: CoroutineScope,
    private val repository: LiveTvRepository,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    private val tab: MutableState<Int>,
    private val query: MutableState<String>,
    private val channels: MutableState<List<Channel>>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : ScreenLoad(scope, loading, error) {
    override suspend fun fill() {
        val text = query.value.trim()
        channels.value = when {
            text.isNotEmpty() -> repository.searchChannels(text)
            tab.value == 1 -> repository.getSportsChannels()
            else -> repository.fetchChannels(100)
        }
    }
}

class ChannelLoadEffect(
    scope: CoroutineScope,
    repository: LiveTvRepository,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    tab: MutableState<Int>,
    query: MutableState<String>,
    channels: MutableState<List<Channel>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LoadEffect(ChannelReloadAction(scope, repository, loading, error, tab, query, channels, 1))

/** Football's load: the live matches (tab 0) or today's (tab 1), in the device's time zone. */
class MatchesLoad(
    scope: CoroutineScope,
    private val api: FootballApi,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    private val matches: MutableState<List<FootballMatch>>,
    private val tab: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : ScreenLoad(scope, loading, error) {
    override suspend fun fill() {
        val timezone = TimeZone.getDefault().id
        matches.value = if (tab.value == 0) api.getLiveMatches(timezone) else api.getTodayMatches(timezone)
    }
}

class MatchesLoadEffect(
    scope: CoroutineScope,
    api: FootballApi,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    matches: MutableState<List<FootballMatch>>,
    tab: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LoadEffect(MatchesLoad(scope, api, loading, error, matches, tab, 0))

/**
 * Anime's load: trending (tab 0), popular (tab 1) or the titles found for the typed query (tab 2;
 * none while it is blank). Variant 0 is the header's refresh, 1 the search button.
 */
class AnimeLoad(
    scope: CoroutineScope,
    private val api: AnimeApiClient,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    private val results: MutableState<List<AnimeItem>>,
    private val tab: MutableState<Int>,
    private val query: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : ScreenLoad(scope, loading, error) {
    override suspend fun fill() {
        val text = query.value.trim()
        results.value = when (tab.value) {
            0 -> api.fetchTrending(40)
            1 -> api.fetchPopular(40)
            else -> if (text.isEmpty()) emptyList() else api.search(text, 40)
        }
    }
}

class AnimeLoadEffect(
    tab: MutableState<Int>,
    scope: CoroutineScope,
    api: AnimeApiClient,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    results: MutableState<List<AnimeItem>>,
    query: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LoadEffect(AnimeLoad(scope, api, loading, error, results, tab, query, 0))
