/*
 * Walks the manga screen from home: trending order, then search with results, with no results and
 * cleared, then a title's chapters and a chapter's pages, and back to the chapters.
 */
package app.ui

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MangaTest : StandInTest() {
    @Test
    fun trendingSearchChaptersAndPages() {
        val ui = launch()
        assertTrue(ui.waitForText("Manga"))
        ui.click("Manga")
        assertTrue(ui.waitForText("Paper Moon"))
        // Paper Moon must come before Iron Tide in the tree text, so the trending order is kept on
        // screen.
        assertTrue(ui.tree().indexOf("Paper Moon") < ui.tree().indexOf("Iron Tide"))
        ui.type("iron")
        assertTrue(ui.waitFor { ui.find("Paper Moon") == null && ui.find("Iron Tide") != null })
        ui.type("zzz")
        assertTrue(ui.waitForText("No manga found for \"zzz\"."))
        // An empty query brings back the trending list instead of a search.
        ui.type("")
        assertTrue(ui.waitForText("Iron Tide"))
        ui.click("Iron Tide")
        // The French chapter is left out; the untitled one gets a title from its number and volume.
        assertTrue(ui.waitForText("Ch. 2 · Vol 1"))
        assertTrue(ui.find("Arrival") != null)
        ui.click("Ch. 2 · Vol 1")
        // Pages appear in the tree by their image paths, so they can be found by the tail of the
        // URL.
        assertTrue(ui.waitForText("/data/c2/3.png"))
        assertTrue(ui.find("/data/c2/1.png") != null)
        ui.back()
        assertTrue(ui.waitForText("Arrival"))
        // After back, the page paths are gone and the chapter list shows again.
        assertNull(ui.find("/data/c2/1.png"))
    }
}
