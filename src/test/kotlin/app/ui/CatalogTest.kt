/*
 * Drives the genre list and the movies catalog from the launched app. It checks that picking a
 * genre shows its grid or its empty message, and that a card opens the title's details.
 */
package app.ui

import org.junit.Assert.assertTrue
import org.junit.Test

class CatalogTest : StandInTest() {
    @Test
    fun genreListAndAGenresMoviesOpenDetails() {
        val ui = launch()
        assertTrue(ui.waitForText("Genres"))
        ui.click("Genres")
        assertTrue(ui.waitForText("Science Fiction"))
        ui.click("Drama")
        // The only drama has no poster.
        assertTrue(ui.waitForText("No Drama movies yet."))
        ui.click("Science Fiction")
        assertTrue(ui.waitForText("Dream Heist"))
        ui.click("Dream Heist")
        assertTrue(ui.waitForText("Thieves inside dreams."))
    }

    @Test
    fun moviesCatalogGridOpensDetails() {
        val ui = launch()
        assertTrue(ui.waitForText("Movies"))
        ui.click("Movies")
        // The catalog opens on the first genre, Adventure.
        assertTrue(ui.waitForText("Desert Planet Two"))
        // Dream Heist belongs to the other genre, so it must be absent while Adventure is shown.
        assertTrue(ui.find("Dream Heist") == null)
        // find prefers an exact text match, so this clicks Desert Planet and not Desert Planet
        // Two.
        ui.click("Desert Planet")
        assertTrue(ui.waitForText("A family takes over a desert world."))
    }
}
