package app.ui

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer

class HomeTest : StandInTest() {
    @Test
    fun rowsFeaturedTitleAndACardOpensItsDetails() {
        val ui = launch()
        assertTrue(ui.waitForText("Trending this week"))
        // The featured title is the trending row's first movie, not the first (Nollywood) row's.
        assertTrue(Regex("\"Featured\"\\s+Text \"Desert Planet Two\"").containsMatchIn(ui.tree()))
        listOf("🇳🇬 Nollywood · Nigerian movies", "Lagos Heat", "Popular", "Top rated", "Now playing").forEach { assertTrue(it, ui.find(it) != null) }
        ui.click("Dream Heist")
        assertTrue(ui.waitForText("Thieves inside dreams."))
        ui.back()
        assertTrue(ui.waitForText("Trending this week"))
    }

    @Test
    fun withTheServerDownHomeShowsTheErrorAndRetryLoads() {
        server.stop()
        val ui = launch()
        assertTrue(ui.waitForText("Couldn't load movies"))
        // The new server may listen on a different port, so its address is set again before the
        // retry.
        server = StandInServer().start()
        System.setProperty("zuko.api", server.baseUrl)
        ui.click("Try again")
        assertTrue(ui.waitForText("Trending this week"))
    }

    @Test
    fun searchShowsResultsAndTheFirstChipGoesBackToTheRows() {
        val ui = launch()
        assertTrue(ui.waitForText("Trending this week"))
        // A blank query leaves the rows in place; this is checked at once, since type has already
        // settled 300 ms.
        ui.type("   ")
        assertTrue(ui.find("Trending this week") != null)
        ui.type("heist")
        assertTrue(ui.waitFor { ui.find("Trending this week") == null && ui.find("Dream Heist") != null })
        assertNull(ui.find("Desert Planet"))
        ui.type("nothing like it")
        assertTrue(ui.waitForText("Nothing here yet"))
        // Home here is the first chip, which clears the search and brings the rows back.
        ui.click("Home")
        assertTrue(ui.waitForText("Trending this week"))
        // The field is empty again: its placeholder shows.
        assertTrue(ui.find("Find your next favourite movie") != null)
    }
}
