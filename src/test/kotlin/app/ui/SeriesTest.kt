package app.ui

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The series jobs from home's "Series" chip: shows, search, seasons and episodes, the episode player. */
class SeriesTest : ScreenTest() {
    private val progress get() = RuntimeEnvironment.getApplication().getSharedPreferences("zuko_episode_progress", Context.MODE_PRIVATE)

    @Test
    fun popularShowsMostPopularFirst() {
        open("Series", "Crown of Winter")
        assertNotNull(ui.find("Search TV shows"))
        assertTrue(texts().indexOf("Crown of Winter") < texts().indexOf("Harbour Lights"))
    }

    @Test
    fun searchWithAndWithoutResults() {
        open("Series", "Crown of Winter")
        ui.type("harbour")
        assertTrue(ui.waitFor { ui.find("Crown of Winter") == null && ui.find("Harbour Lights") != null })
        ui.type("zzz")
        assertTrue(ui.waitForText("No shows found for \"zzz\"."))
    }

    @Test
    fun seasonsWithoutSpecialsAndASeasonsEpisodes() {
        open("Series", "Crown of Winter")
        clickFor("Crown of Winter", "2. The Road")
        assertNotNull(ui.find("1. The North"))
        assertNull(ui.find("Specials"))
        clickFor("Season 2", "1. Episode 1")
        ui.back()
        assertTrue(ui.waitForText("Harbour Lights"))
    }

    @Test
    fun episodeFallsBackSavesProgressAndGoesOnToTheNext() {
        progress.edit().putLong("tv-201-1-2", 12_000).commit()
        open("Series", "Crown of Winter")
        clickFor("Crown of Winter", "1. The North")
        ui.click("Play")
        // The first stream is dead; the next one plays.
        assertPlaying("crown-101.mp4")
        assertNotNull(ui.find("Crown of Winter S01E01"))
        assertTrue(ui.waitFor { progress.getLong("tv-201-1-1", 0) >= 5_000 })
        // At the end the episode is marked finished and the next one resumes where it was left.
        assertTrue(ui.waitForText("Crown of Winter S01E02", 30_000))
        assertTrue(progress.getBoolean("tv-201-1-1_finished", false))
        assertPlaying("crown-102.mp4")
        assertTrue(ui.tree(), Regex("""PlayerView READY (\d+)s""").find(ui.tree())!!.groupValues[1].toInt() >= 12)
        ui.back()
        assertTrue(ui.waitForText("2. The Road"))
        assertEquals(false, progress.getBoolean("tv-201-1-2_finished", false))
    }

    @Test
    fun episodeWhoseStreamsAreAllDeadEndsInItsError() {
        open("Series", "Harbour Lights")
        clickFor("Harbour Lights", "1. Pilot")
        ui.click("Play")
        // Each dead stream is tried in turn and left out of the fresh lookup, which then finds none.
        assertTrue(ui.waitForText("No working stream found for this episode. Please try again."))
        assertNotNull(ui.find("RETRY"))
    }
}
