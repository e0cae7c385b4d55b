package app.ui

import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ApiClientsTest : StandInTest() {
    private fun media(name: String) = "${server.baseUrl}/media/$name"

    @Test
    fun zukoApiSendsRequestsHereAndKeepsTheOriginalHost() {
        val url = "https://github.com/example/app/releases/download/v2.0.0/app-release.apk"
        client.newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals("application/vnd.android.package-archive", it.header("Content-Type"))
            assertEquals("github.com", it.request.url.host)
        }
    }

    @Test
    fun animeListsSearchAndStreams() = runBlocking {
        val anime = AnimeApiClient(api)
        assertEquals(listOf("Quiet Forest", "Blade Spirit"), anime.fetchTrending(2).map { it.title })
        // Entries without id or subjectId are dropped; a cover must be an http URL, a rating above 0.
        val popular = anime.fetchPopular(10)
        // a2 comes first even though it has no usable cover, and a3 is kept although it has no
        // rating.
        assertEquals(listOf("a2", "a1", "a3"), popular.map { it.id })
        assertNull(popular[0].coverImageUrl)
        assertNull(popular[2].rating)
        assertEquals("Blade Spirit", anime.search("blade", 5).single().title)
        // Top-level link first, the repeated URL and the non-http one dropped.
        assertEquals(
            listOf(StreamLink(media("a1.m3u8"), null, "hls"), StreamLink(media("a1-1080.mp4"), "1080p", "mp4")),
            anime.fetchStreams("a1"),
        )
        // A title whose links are all dropped gives an empty list, while an unknown id raises
        // ApiException carrying the HTTP status 404.
        assertEquals(emptyList<StreamLink>(), anime.fetchStreams("a3"))
        assertEquals(404, assertThrows(ApiException::class.java) { runBlocking { anime.fetchStreams("nope") } }.code)
    }

    @Test
    fun liveTvChannelsSearchSportsAndStreams() = runBlocking {
        val live = LiveTvRepository(api)
        val channels = live.fetchChannels(3)
        assertEquals(listOf("Sport One", "News 24", "Goal TV"), channels.map { it.name })
        // A non-http logo or stream is dropped; isLive defaults to true.
        assertEquals(Channel("ch_goal", "Goal TV", null, "Football", false, null), channels[2])
        assertEquals(true, channels[0].isLive)
        assertEquals(listOf("News 24"), live.searchChannels("news").map { it.name })
        assertEquals(listOf("Sport One"), live.getSportsChannels().map { it.name })
        assertEquals(media("sport1.m3u8"), live.getStreamUrl("live_sport1"))
        // A channel without a stream makes getStreamUrl throw rather than return null.
        assertEquals("No stream for channel", assertThrows(IllegalStateException::class.java) {
            runBlocking { live.getStreamUrl("ch_goal") }
        }.message)
    }

    @Test
    fun footballMatchesAndTheirStreams() = runBlocking {
        val football = FootballApi(api)
        val live = football.getLiveMatches("Africa/Lagos")
        assertEquals(listOf("Lagos City", "Enugu Rangers"), live.map { it.home })
        // Nested team names and status, "null" scores and a minute marker are read as the code says.
        assertEquals(FootballMatch("m2", "Enugu Rangers", "Abuja FC", null, null, "HT", "Cup", "14:00", true, null, false), live[1])
        assertEquals("Premier League", live[0].competition)
        val today = football.getTodayMatches("Africa/Lagos")
        assertEquals(listOf("m1", "m2", "m3"), today.map { it.id })
        // The third match of the day is not live yet has a stream, so getStreamUrl below still
        // gives it a URL.
        assertEquals(listOf(false, true), listOf(today[2].isLive, today[2].streamAvailable))
        assertEquals(media("match3.m3u8"), football.getStreamUrl(today[2]))
        assertEquals(listOf(media("match1.m3u8")), football.fetchStreams("m1").map { it.url })
        // For m1, getStreamUrl gives the same URL that fetchStreams lists for it.
        assertEquals(media("match1.m3u8"), football.getStreamUrl(live[0]))
        assertEquals("No stream for Enugu Rangers vs Abuja FC", assertThrows(IllegalStateException::class.java) {
            runBlocking { football.getStreamUrl(live[1]) }
        }.message)
    }

    @Test
    fun mangaTitlesChaptersAndPages() = runBlocking {
        val manga = MangaDexApi(api)
        // A blank title falls back to the first alternative title.
        assertEquals(MangaItem("mg2", "Paper Moon", "${server.baseUrl}/images/mg2.png", null), manga.trending(1).single())
        assertEquals(listOf("Iron Tide"), manga.search("iron", 5).map { it.title })
        val chapters = manga.getChapters("mg1", 10)
        // The second chapter had no title, so its label is built from its chapter number and
        // volume.
        assertEquals(listOf("Arrival", "Ch. 2 · Vol 1"), chapters.map { it.title })
        // A blank file name is skipped and leaves a gap in the indexes.
        assertEquals(
            listOf(PageItem(0, "${server.baseUrl}/images/data/c2/1.png"), PageItem(2, "${server.baseUrl}/images/data/c2/3.png")),
            manga.getChapterPages(chapters[1].id),
        )
        // An unknown manga id surfaces as ApiException with code 404.
        assertEquals(404, assertThrows(ApiException::class.java) { runBlocking { manga.getChapters("nope", 10) } }.code)
    }
}
