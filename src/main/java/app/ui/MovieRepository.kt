/*
 * Loads movie and TV data for the UI, mostly through api.request with a path, a serializer and
 * query parameters. fetchMovieDetails checks detailsCache first, then answers negative ids from
 * titles held in store, and fetches any other id remotely. It caches only the remote result. The
 * list methods keep only items that have a poster path.
 */
package app.ui

import com.galterel.tv.data.Credits
import com.galterel.tv.data.Genre
import com.galterel.tv.data.GenreList
import com.galterel.tv.data.MovieDetails
import com.galterel.tv.data.MovieList
import com.galterel.tv.data.MovieSummary
import com.galterel.tv.data.TvList
import com.galterel.tv.data.TvSummary

class MovieRepository(
    internal val api: MovieBoxClient,
    internal val store: AppState,
) {
    /**
     * Keyed by movie id and read and written only by fetchMovieDetails.
     */
    private val detailsCache = TimedLruCache<Int, MovieDetails>(300000L, 6)
    internal val listCache = TimedLruCache<String, List<HomeRow>>(120000L, 4)

    @Throws(ApiException::class)
    suspend fun fetchMovieDetails(id: Int): MovieDetails {
        // A cache hit returns before the id sign is checked, so any cached entry wins over both
        // sources.
        detailsCache.get(id)?.let { return it }
        // Negative ids refer to locally cached Nollywood titles.
        if (id < 0) {
            // A missing title raises ApiException with code 0 rather than returning null.
            val title = store.titlesById[id]
            return title?.let {
                MovieDetails(
                    it.id,
                    it.title,
                    null,
                    "Nollywood" + (it.country?.let { c -> " · $c" } ?: ""),
                    it.overview.ifBlank { "Nigerian / Nollywood title" + (it.country?.let { c -> " from $c" } ?: "") + "." },
                    it.posterPath,
                    it.posterPath,
                    it.year?.let { y -> "$y-01-01" },
                    null,
                    0.0,
                    listOf(Genre(-1, "Nollywood")),
                    Credits(),
                    MovieList(),
                )
            } ?: throw ApiException("Nollywood title expired from cache — search again.", 0)
        }
        // One request returns the details along with credits and similar movies.
        val details = api.request(
            "movie/" + id.toString(),
            MovieDetails.serializer(),
            mapOf("append_to_response" to "credits,similar"),
        )
        // Locally built details never reach this line, so they are rebuilt from store on every
        // call.
        detailsCache.put(id, details)
        return details
    }

    suspend fun fetchMoviesByGenre(genreId: Int): List<MovieSummary> {
        val list = api.request(
            "discover/movie",
            MovieList.serializer(),
            mapOf(
                "with_genres" to genreId.toString(),
                "page" to "1",
                "sort_by" to "popularity.desc",
                "include_adult" to "false",
            ),
        )
        // Dropping posterless items can leave fewer results than the page returned.
        return list.results.filter { item -> item.posterPath != null }
    }

    suspend fun fetchGenres(): List<Genre> {
        val result = api.request("genre/movie/list", GenreList.serializer(), emptyMap())
        return result.genres
    }

    suspend fun fetchPopularTv(): List<TvSummary> {
        val list = api.request("tv/popular", TvList.serializer(), emptyMap())
        return list.results.filter { item -> item.posterPath != null }
    }

    suspend fun searchTv(query: String): List<TvSummary> {
        val list = api.request(
            "search/tv",
            TvList.serializer(),
            mapOf("query" to query, "include_adult" to "false"),
        )
        return list.results.filter { item -> item.posterPath != null }
    }
}
