package app.ui

import com.galterel.tv.data.MovieList
import com.galterel.tv.data.MovieSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Fetches the home sections concurrently, converts each to a [HomeRow] of
 * poster-bearing [MovieSummary]s and drops empty sections. The result is cached.
 * Throws if nothing usable could be loaded.
 */
class HomeSectionsLoader(private val repository: MovieRepository) {

    suspend fun load(): List<HomeRow> = supervisorScope {
        // A cache hit returns without starting any fetch.
        repository.listCache.get("home")?.let { return@supervisorScope it }
        // Nollywood is fetched alongside the other sections and always placed first. In the
        // supervisor scope a failed fetch cancels nothing else and only its own row is missing.
        val nollywoodDeferred = async { fetchNollywood(repository) }
        val sections = listOf(
            "Trending this week" to async { fetchSection(repository, 0) },
            "Popular" to async { fetchSection(repository, 1) },
            "Top rated" to async { fetchSection(repository, 2) },
            "Now playing" to async { fetchSection(repository, 3) },
            "Coming soon" to async { fetchSection(repository, 4) },
        )
        val results = sections.map { (title, deferred) -> title to awaitResult(deferred) }
        // Nollywood drops blank poster paths too; the sections below drop only null ones.
        val nollywood = awaitResult(nollywoodDeferred).getOrDefault(emptyList()).filter { !it.posterPath.isNullOrBlank() }

        val rows = buildList {
            if (nollywood.isNotEmpty()) add(HomeRow("🇳🇬 Nollywood · Nigerian movies", nollywood))
            // Rows keep the listed section order after Nollywood; a failed or poster-less section
            // yields no row.
            results.mapNotNullTo(this) { (title, result) ->
                val movies = result.getOrNull()?.results.orEmpty()
                    .filter { it.posterPath != null }
                if (movies.isEmpty()) null else HomeRow(title, movies)
            }
        }

        if (rows.isEmpty()) {
            // Rethrows the first section failure in listed order, else reports "No movies
            // available." with code 0.
            throw results.firstNotNullOfOrNull { (_, result) -> result.exceptionOrNull() } ?: ApiException("No movies available.", 0)
        }
        // Only a non-empty result is cached, so a load that throws is retried on the next call.
        repository.listCache.put("home", rows)
        rows
    }

    /**
     * Like [kotlin.Result], but a [CancellationException] from the awaited fetch is
     * rethrown instead of being captured as a failure.
     */
    private suspend fun <T> awaitResult(deferred: Deferred<T>): Result<T> =
        try {
            Result.success(deferred.await())
        } catch (e: CancellationException) {
            // Rethrown so cancelling the load is not swallowed as a section failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}

/** The movie API lists behind the home sections, in HomeSectionsLoader's order. */
private val sectionPaths = listOf("trending/movie/week", "movie/popular", "movie/top_rated", "movie/now_playing", "movie/upcoming")

private suspend fun fetchSection(repository: MovieRepository, index: Int): MovieList =
    repository.api.request(sectionPaths[index], MovieList.serializer(), emptyMap())

/** The local Nollywood titles as cards (LoadTitlesJob), which also keeps them for their details. */
private suspend fun fetchNollywood(repository: MovieRepository): List<MovieSummary> =
    LoadTitlesJob(repository.store).loadTitles().filterIsInstance<MovieSummary>()
