/*
 * Checks MovieRepository and the two loaders built on it against the server that StandInTest
 * starts for each test: movie details and lists, the home rows with their locally added titles,
 * and a show's seasons and episodes. movieBox and repository are lazy, so they are only built on
 * first use inside a test body, after startServer has run. Some checks stop the server partway
 * through to show that a later call is answered without the network, so the order of steps within
 * a test matters.
 */
package app.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.galterel.tv.data.TvEpisode
import com.galterel.tv.data.TvSeasonSummary
import com.galterel.tv.data.TvSummary
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class MovieRepositoryTest : StandInTest() {
    private val movieBox by lazy { MovieBoxClient(client) }
    private val repository by lazy { MovieRepository(movieBox, AppState(movieBox)) }

    @Test
    fun movieDetailsGenresListsAndShows() = runBlocking {
        val details = repository.fetchMovieDetails(101)
        assertEquals(listOf("Adventure", "Science Fiction"), details.genres.map { it.name })
        assertEquals(listOf("Ada Stone", "Ben Reed"), details.credits.cast.map { it.name })
        assertEquals(listOf("Desert Planet Two"), details.similar.results.map { it.title })
        // An id the server does not know gives a 404, which reaches the caller as an ApiException
        // whose message carries the status code, not as an empty result.
        assertEquals("TMDB returned an error (404).", assertThrows(ApiException::class.java) {
            runBlocking { repository.fetchMovieDetails(999) }
        }.message)
        assertEquals(4, repository.fetchGenres().size)
        assertEquals(listOf(102, 101, 103), repository.fetchMoviesByGenre(878).map { it.id })
        // The only drama has no poster, so the genre's list is empty.
        assertEquals(emptyList<Int>(), repository.fetchMoviesByGenre(18))
        assertEquals(listOf("Crown of Winter", "Harbour Lights"), repository.fetchPopularTv().map { it.name })
        assertEquals(listOf(202), repository.searchTv("harbour").map { it.id })
    }

    @Test
    fun homeRowsAndLocalNollywoodTitles() = runBlocking {
        val rows = HomeSectionsLoader(repository).load()
        // Nollywood first; "Coming soon" holds only a poster-less movie, so it has no row.
        assertEquals(
            listOf("🇳🇬 Nollywood · Nigerian movies", "Trending this week", "Popular", "Top rated", "Now playing"),
            rows.map { it.title },
        )
        // Repeated titles (by lowercased, trimmed title) are dropped.
        val local = rows[0].movies.map { it as com.galterel.tv.data.MovieSummary }
        assertEquals(listOf("Lagos Heat", "The Abuja Wedding", "Accra Nights"), local.map { it.title })
        val wedding = repository.fetchMovieDetails(local[1].id)
        assertEquals("Nollywood · Nigeria", wedding.tagline)
        assertEquals("Nigerian / Nollywood title from Nigeria.", wedding.overview)
        assertEquals("2021-01-01", wedding.releaseDate)
        // A failed section or Nollywood fetch costs only its own row.
        val failing = client.newBuilder().addInterceptor { chain ->
            val path = chain.request().url.encodedPath
            // Throwing from the interceptor fails the call as a network error before it reaches
            // the server, for both the top-rated section and the local-titles source.
            if (path.endsWith("top_rated") || path.endsWith("MovieBox-pro")) throw IOException("down") else chain.proceed(chain.request())
        }.build()
        val partial = MovieBoxClient(failing).let { HomeSectionsLoader(MovieRepository(it, AppState(it))).load() }
        // Only the two failed rows go missing; the others keep their order.
        assertEquals(listOf("Trending this week", "Popular", "Now playing"), partial.map { it.title })
        // Cached: a second load needs no server.
        server.stop()
        // assertSame, not assertEquals: with the server stopped, the new loader must hand back the
        // very list the first load built.
        assertSame(rows, HomeSectionsLoader(repository).load())
        assertEquals("Nollywood title expired from cache — search again.", assertThrows(ApiException::class.java) {
            // The same id asked of a fresh repository and AppState, with the server stopped, must
            // fail with this message rather than with a network error.
            runBlocking { MovieRepository(movieBox, AppState(movieBox)).fetchMovieDetails(local[0].id) }
        }.message)
    }

    @Test
    fun showSeasonsAndEpisodes() = runBlocking {
        val show = mutableStateOf<TvSummary?>(TvSummary(201, "Crown of Winter"))
        val loading = mutableStateOf(false)
        val season = mutableIntStateOf(0)
        val items = mutableStateOf<List<Any>>(emptyList())
        val error = mutableStateOf<String?>(null)
        // The loader writes its results into the state holders passed in, so the asserts read
        // those; with 0 it lists seasons, and with 1 (below) the episodes of the season held in
        // season.
        ShowLoader(0, show, loading, repository, season, items, error).load()
        // Specials (season 0) are left out and the first real season is selected.
        assertEquals(listOf(1, 2), items.value.map { (it as TvSeasonSummary).seasonNumber })
        assertEquals(1, season.intValue)
        ShowLoader(1, show, loading, repository, season, items, error).load()
        assertEquals(listOf("The North", "The Road"), items.value.map { (it as TvEpisode).name })
        // A load cancelled mid-request (another season picked) shows no error and leaves the flag to the next load.
        launch(start = CoroutineStart.UNDISPATCHED) { ShowLoader(1, show, loading, repository, season, items, error).load() }.cancelAndJoin()
        assertEquals(null, error.value)
        assertEquals(true, loading.value)
        // There is no season 9, so the request gets a 404 and this time the loader clears loading
        // itself.
        season.intValue = 9
        ShowLoader(1, show, loading, repository, season, items, error).load()
        assertEquals("TMDB returned an error (404).", error.value)
        assertEquals(false, loading.value)
    }
}
