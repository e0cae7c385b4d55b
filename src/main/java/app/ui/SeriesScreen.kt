/*
 * Composes the series browser from remembered state. Three LaunchedEffects chain the loads, each
 * keyed on what it depends on: the query drives the show list, the opened show its seasons, and
 * the season list with the picked season its episodes. While an episode is set, the player
 * replaces the whole column. Otherwise the opened show decides whether the list holds show buttons
 * or episode rows.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galterel.tv.data.TvEpisode
import com.galterel.tv.data.TvSeasonSummary
import com.galterel.tv.data.TvSummary

/**
 * TV series: the popular shows, or those found for the query as it is typed; a show's seasons
 * (ShowLoader kind 0) as chips over the picked season's episode rows (ShowLoader kind 1,
 * TvContentLambda). An episode's Play opens the episode player, which goes on to the season's next
 * episode at the end. Back steps out of the player, then the show.
 */
@Composable
fun SeriesScreen(repository: MovieRepository, streams: SourceRepository) {
    val query = remember { mutableStateOf("") }
    val shows = remember { mutableStateOf<List<TvSummary>>(emptyList()) }
    val show = remember { mutableStateOf<TvSummary?>(null) }
    val loading = remember { mutableStateOf(false) }
    // A season number rather than an index into seasons, since the chips compare it with
    // seasonNumber; it starts at 1.
    val season = remember { mutableIntStateOf(1) }
    val seasons = remember { mutableStateOf<List<Any>>(emptyList()) }
    val episodes = remember { mutableStateOf<List<Any>>(emptyList()) }
    val message = remember { mutableStateOf<String?>(null) }
    // The episode playing; the rows' focus and press holders are not read here.
    val playing = remember { mutableStateOf<Any?>(null) }
    val unread = remember { mutableStateOf<Any?>(null) }
    // Ignores every argument but the episode and the target, and only writes the episode into the
    // target state.
    val source = remember { EpisodeSource { episode, _, target, _, _ -> target.value = episode } }

    // Keyed on the raw query, so each keystroke cancels the running fetch and starts another;
    // blank text falls back to the popular shows.
    LaunchedEffect(query.value) {
        val text = query.value.trim()
        shows.value = fetch(message, "No shows found for \"$text\".") { if (text.isEmpty()) repository.fetchPopularTv() else repository.searchTv(text) }
    }
    // Clearing the seasons first restarts the episodes effect, which loads nothing while the list
    // is empty, so the old show's episodes do not linger. This also runs when the show is closed
    // to null.
    LaunchedEffect(show.value) {
        seasons.value = emptyList()
        ShowLoader(0, show, loading, repository, season, seasons, message).load()
    }
    // Restarts on a new season list or a new pick; the rows are cleared first so the previous
    // season's episodes vanish while the next load runs.
    LaunchedEffect(seasons.value, season.intValue) {
        episodes.value = emptyList()
        if (seasons.value.isNotEmpty()) ShowLoader(1, show, loading, repository, season, episodes, message).load()
    }
    // Enabled only while a show is open. It also drops the message so a show's error text does not
    // stay on the list.
    BackHandler(enabled = show.value != null) {
        message.value = null
        show.value = null
    }

    val opened = show.value
    // playing holds Any?, so any value that is not a TvEpisode throws here.
    val episode = playing.value as TvEpisode?
    if (opened != null && episode != null) {
        // A new player for each episode, so its saved position and finished flag are that episode's.
        key(episode) {
            // onNextEpisode finds the current episode by indexOf. With 10 episodes, playing index
            // 9 gives getOrNull(10), which is null and closes the player. An episode missing from
            // the list gives -1 + 1 = 0, the first episode.
            EpisodePlayerScreen(
                opened.id, opened.name, opened.name, season.intValue, episode.episodeNumber, 0, streams,
                onBack = { playing.value = null },
                onNextEpisode = { playing.value = episodes.value.getOrNull(episodes.value.indexOf(episode) + 1) },
            )
        }
        // Skips the column while playing; the effects above stay composed, so the loaded lists are
        // kept.
        return
    }
    Column(Modifier.fillMaxSize().background(Color(AppColors.background())).padding(24.dp)) {
        Text(opened?.name ?: "Series", color = Color(AppColors.textPrimary()), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        if (opened == null) {
            OutlinedTextField(
                query.value, { query.value = it }, Modifier.fillMaxWidth(),
                placeholder = { ComposableSingletons.searchShowsHint.invoke(currentComposer, 0) }, singleLine = true,
            )
        } else {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // The seasons list is List<Any>, so each entry is cast; picking a chip writes its
                // number, which restarts the episodes effect. A blank name shows "Season N".
                seasons.value.map { it as TvSeasonSummary }.forEach {
                    FilterChip(it.seasonNumber == season.intValue, { season.intValue = it.seasonNumber }, { Text(it.name.ifBlank { "Season ${it.seasonNumber}" }) })
                }
            }
        }
        (if (loading.value) "Loading…" else message.value)?.let { Text(it, color = Color(AppColors.textSecondary())) }
        // Rebuilt on each recomposition over the current episodes; unread fills both holder slots.
        val rows = TvContentLambda(episodes.value, source, playing, season, unread, unread)
        LazyColumn(Modifier.fillMaxSize()) {
            // Each show button opens its show, which starts the season load; with a show open,
            // rows are composed by index.
            if (opened == null) items(shows.value) { Button({ show.value = it }) { Text(it.name) } }
            else items(episodes.value.size) { rows.invoke(this, it, currentComposer, 0) }
        }
    }
}
