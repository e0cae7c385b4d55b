/*
 * The local (Nollywood) titles: listed by the MovieBox service and kept by their negative id, which
 * their cards and the details screen use.
 */
package app.ui

import com.galterel.tv.data.MovieSummary
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** One local title; id is negative so it never meets a movie API id. */
data class TitleEntry(
    val id: Int,
    val title: String,
    val country: String?,
    val overview: String,
    val posterPath: String?,
    val year: Int?,
)

class AppState(private val api: MovieBoxClient) {
    /** The loaded titles by id; MovieRepository builds a local title's details from here. */
    val titlesById: MutableMap<Int, TitleEntry> = ConcurrentHashMap()

    suspend fun fetchTitles(limit: Int): List<TitleEntry> = api.fetchTitles(null, limit)

    suspend fun fetchTitlesByKeyword(keyword: String, limit: Int): List<TitleEntry> = api.fetchTitles(keyword, limit)

    /** A title as a home-row card; a year of 2019 gives the date "2019-01-01". */
    fun buildTitleRow(entry: TitleEntry): MovieSummary =
        MovieSummary(entry.id, entry.title, entry.posterPath, releaseDate = entry.year?.let { "$it-01-01" })
}

/**
 * The block LoadTitlesJob runs in coroutineScope: the Nollywood titles and the latest ones,
 * fetched side by side, Nollywood first. The continuation and kind are those of the compiled
 * lambda it was (8 is this block).
 */
class ScopeBlock(
    private val state: AppState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> List<TitleEntry> {
    override suspend fun invoke(scope: CoroutineScope): List<TitleEntry> {
        val nollywood = scope.async { state.fetchTitlesByKeyword("Nollywood", 18) }
        val latest = scope.async { state.fetchTitles(18) }
        return nollywood.await() + latest.await()
    }
}
