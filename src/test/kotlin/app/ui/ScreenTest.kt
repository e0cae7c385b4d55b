package app.ui

import com.galterel.tv.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import standin.UiDriver

/** Starts the app against the stand-in server and opens one of home's screens. */
abstract class ScreenTest : StandInTest() {
    lateinit var ui: UiDriver

    fun open(chip: String, shown: String) {
        ui = UiDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(ui.waitForText(chip, 30_000))
        ui.click(chip)
        assertTrue(ui.tree(), ui.waitForText(shown, 30_000))
    }

    /** Clicks [text], then waits until [shown] is on screen. */
    fun clickFor(text: String, shown: String) {
        ui.click(text)
        assertTrue(ui.tree(), ui.waitForText(shown, 30_000))
    }

    /** Waits until the player plays the stand-in server's media file [name]. */
    fun assertPlaying(name: String) =
        assertTrue(ui.tree(), ui.waitFor(30_000) { Regex("""\[PlayerView READY [^]]* \Q${server.baseUrl}/media/$name\E]""").containsMatchIn(ui.tree()) })

    fun texts(): List<String> = ui.tree().lines().mapNotNull { Regex("\"(.*)\"").find(it)?.groupValues?.get(1) }
}
