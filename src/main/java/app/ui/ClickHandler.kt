package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.galterel.tv.data.TvEpisode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The series screen's side of its episode rows (TvContentLambda's episode form): a click on an
 * episode's button hands it the episode, the season holder and the three states the rows were
 * built with, which the series screen gives their meaning.
 */
fun interface EpisodeSource {
    fun openEpisode(
        episode: TvEpisode,
        season: MutableIntState,
        playing: MutableState<Any?>,
        focus: MutableState<Any?>,
        press: MutableState<Any?>,
    )
}

/**
 * The click of a TvContentLambda item. Kinds 0-2 open the item's stream in the screen's scope: an
 * anime title's first stream through AnimeApiClient (0), a match's through FootballApi (1), a
 * channel's through LiveTvRepository (2, which takes the channel before the repository).
 * [opening] is set while the stream is looked up; then [selected] gets the (item, URL) pair that
 * the screen's player shows (a channel by its name), or [error] the failure's message. The episode
 * form hands the click to the series screen's [EpisodeSource].
 */
class ClickHandler private constructor(private val onClick: () -> Unit) : () -> Unit {
    constructor(
        scope: CoroutineScope,
        first: Any,
        second: Any,
        opening: MutableState<Boolean>,
        error: MutableState<String?>,
        selected: MutableState<Any?>,
        kind: Int,
    ) : this({ scope.launch { runShowingError(opening, error) { selected.value = streamOf(first, second, kind) } } })

    constructor(
        source: EpisodeSource,
        episode: TvEpisode,
        playing: MutableState<Any?>,
        season: MutableIntState,
        focus: MutableState<Any?>,
        press: MutableState<Any?>,
    ) : this({ source.openEpisode(episode, season, playing, focus, press) })

    override fun invoke() = onClick()
}

private suspend fun streamOf(first: Any, second: Any, kind: Int): Pair<Any, String> = when (kind) {
    0 -> {
        val item = second as AnimeItem
        val link = (first as AnimeApiClient).fetchStreams(item.id).firstOrNull()
        item to (link?.url ?: throw IllegalStateException("No stream for ${item.title}"))
    }
    1 -> second to (first as FootballApi).getStreamUrl(second as FootballMatch)
    else -> (first as Channel).name to (second as LiveTvRepository).getStreamUrl(first.id)
}
