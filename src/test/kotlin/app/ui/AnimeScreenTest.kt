/*
 * Exercises the anime screen through the shared screen test base: the order of each tab's titles,
 * searching with and without results, and what choosing a title does when it has a stream and when
 * it has none.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AnimeScreenTest : ScreenTest() {
    private fun openAnime() = open("Anime", "Blade Spirit")

    /**
     * Keeps only the three known titles, in the order texts() gives them, so tab orderings can be
     * compared as lists.
     */
    private fun titles() = texts().filter { it in listOf("Blade Spirit", "Sky Garden", "Quiet Forest") }

    @Test
    fun theThreeTabsListTitles() {
        openAnime()
        // The opening tab's order differs from the Popular order below, so the two checks tell the
        // tabs apart.
        assertEquals(listOf("Quiet Forest", "Blade Spirit", "Sky Garden"), titles())
        assertTrue(texts().containsAll(listOf("2023 · 8.6", "2024")))
        ui.click("Popular")
        // waitFor polls in 48 ms steps for up to 10 s, since the new list may arrive after the
        // click's 300 ms settle.
        assertTrue(ui.waitFor { titles() == listOf("Sky Garden", "Blade Spirit", "Quiet Forest") })
        // The search tab lists nothing until a query is searched.
        clickFor("Search", "Search anime…")
        assertTrue(ui.waitFor { "Empty" in texts() })
    }

    @Test
    fun aSearchWithResultsAndAnEmptySearch() {
        openAnime()
        clickFor("Search", "Search anime…")
        ui.type("sky")
        clickFor("Go", "Sky Garden")
        assertEquals(listOf("Sky Garden"), titles())
        // type passes the whole string to the field's change callback, so the old query is
        // replaced rather than extended.
        ui.type("nothing like it")
        clickFor("Go", "Empty")
    }

    @Test
    fun choosingATitlePlaysItsFirstStreamUnderItsName() {
        openAnime()
        ui.click("Blade Spirit")
        assertPlaying("a1.m3u8")
        assertEquals(listOf("Back", "Blade Spirit"), texts())
    }

    @Test
    fun aTitleWithNoStreamShowsTheError() {
        openAnime()
        clickFor("Quiet Forest", "No stream for Quiet Forest")
        assertFalse(ui.tree().contains("PlayerView"))
    }

    @Test
    fun thePlayersBackReturnsToTheList() {
        openAnime()
        ui.click("Sky Garden")
        assertPlaying("a2.mp4")
        clickFor("Back", "Quiet Forest")
        assertFalse(ui.tree().contains("PlayerView"))
    }
}
