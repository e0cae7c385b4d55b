/*
 * Tests the live TV screen: channel rows with their category and live marks, the sports tab,
 * search, playback and its failures, and a special card whose button opens an outside link. The
 * last test skips the UI and wraps the shared OkHttp client with an interceptor, to check the
 * repository's fallback when the search endpoint fails.
 */
package app.ui

import android.content.Intent
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LiveTvScreenTest : ScreenTest() {
    private fun openLiveTv() = open("Live TV", "Sport One")

    @Test
    fun channelListWithCategoriesAndLiveMarks() {
        openLiveTv()
        val texts = texts()
        assertTrue(texts.containsAll(listOf("Sport One", "Sports · LIVE", "Goal TV", "Football", "Movie Max", "Movies · LIVE")))
        assertTrue(ui.tree().contains("Image \"${server.baseUrl}/images/sport1.png\""))
    }

    @Test
    fun sportsTabListsTheSportsChannels() {
        openLiveTv()
        clickFor("Sports", "Sport One")
        // Sport One stays on screen, so only the disappearance of the other channels shows the tab
        // has changed.
        assertTrue(ui.waitFor { ui.find("News 24") == null })
        assertNull(ui.find("Goal TV"))
    }

    @Test
    fun searchingChannelsAndASearchWithNoMatch() {
        openLiveTv()
        // The field is chosen by a label or placeholder containing this text, not simply the first
        // field on screen.
        ui.type("news", "Search channels")
        ui.click("Go")
        assertTrue(ui.waitFor { ui.find("Sport One") == null })
        assertTrue(texts().contains("News 24"))
        ui.type("nothing like it")
        clickFor("Go", "Empty")
    }

    @Test
    fun openingAChannelPlaysItsStreamAndClosingReturnsToTheList() {
        openLiveTv()
        clickFor("Sport One", "Close")
        assertPlaying("sport1.m3u8")
        clickFor("Close", "News 24")
        assertFalse(ui.tree().contains("PlayerView"))
    }

    @Test
    fun aChannelWithNoStreamShowsTheError() {
        openLiveTv()
        clickFor("Goal TV", "No stream for channel")
        assertFalse(ui.tree().contains("PlayerView"))
    }

    @Test
    fun aDeadStreamClosesThePlayerWithTheError() {
        openLiveTv()
        // This channel's stream fails inside the player, and the error closes the player and
        // returns to the list.
        clickFor("Retro Hits", "Playback failed: Source error")
        assertFalse(ui.tree().contains("PlayerView"))
        assertTrue(texts().contains("Sport One"))
    }

    @Test
    fun theBallonDOrCardAndItsButtons() {
        openLiveTv()
        clickFor("Ballon d'Or", "🏆 Ballon d'Or 2026")
        assertNull(ui.find("Search channels…"))
        ui.click("Watch on DAZN")
        // Robolectric records the started activity instead of launching it, so the view intent's
        // action and data can be read.
        val intent = shadowOf(ui.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.dazn.com/", intent.dataString)
        clickFor("Back to channels", "Search channels…")
        assertNull(ui.find("🏆 Ballon d'Or 2026"))
    }

    @Test
    fun sportsFallBackToKeywordsWhenTheSearchFails() = runBlocking {
        val failingSearch = client.newBuilder().addInterceptor { chain ->
            if (chain.request().url.encodedPath.endsWith("/search")) {
                Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(500).message("down")
                    .body("".toResponseBody()).build()
            } else {
                chain.proceed(chain.request())
            }
        }.build()
        // Sport One by its name, Goal TV by its "Football" category.
        assertEquals(listOf("Sport One", "Goal TV"), LiveTvRepository(ApiClient(failingSearch)).getSportsChannels().map { it.name })
    }
}
