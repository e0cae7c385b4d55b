package app.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FootballScreenTest : ScreenTest() {
    private fun openFootball() = open("Football", "Lagos City  1 – 0  Kano United")

    @Test
    fun liveAndTodaysMatchesWithTeamsScoresStatusAndCompetition() {
        openFootball()
        // Missing scores read "-" on each side, and the status line puts the minute marker or HT
        // between LIVE and the tap hint.
        assertTrue(texts().containsAll(listOf("Premier League", "LIVE · 67' · Tap to watch", "Cup", "Enugu Rangers  - – -  Abuja FC", "LIVE · HT · Tap to watch")))
        assertFalse(texts().any { "Ibadan Stars" in it })
        // Today's list adds a match that is not yet live, absent from the live list checked just
        // above.
        clickFor("Today", "Ibadan Stars  - – -  Delta Waves")
        // No competition reads "Football"; a match that is not live shows its status alone.
        assertTrue(texts().containsAll(listOf("Football", "NS · Tap to watch")))
    }

    @Test
    fun aMatchWithAStreamPlaysIt() {
        openFootball()
        clickFor("Lagos City", "Lagos City vs Kano United")
        assertPlaying("match1.m3u8")
        clickFor("Back", "Premier League")
    }

    @Test
    fun aMatchWithoutAStreamShowsTheError() {
        openFootball()
        clickFor("Enugu Rangers", "No stream for Enugu Rangers vs Abuja FC")
        assertFalse(ui.tree().contains("PlayerView"))
    }

    @Test
    fun backReturnsHome() {
        openFootball()
        // Seeing Anime again shows the previous screen is back, and the next line checks the
        // football title is gone.
        clickFor("Back", "Anime")
        assertFalse(ui.tree().contains("Live Football"))
    }
}
