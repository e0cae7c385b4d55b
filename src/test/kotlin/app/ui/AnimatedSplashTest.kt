/*
 * Launches the main activity under Robolectric and checks that the splash shows its tagline and a
 * drawn canvas while home is absent, then that home replaces it.
 */
package app.ui

import com.galterel.tv.MainActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.UiDriver

@RunWith(RobolectricTestRunner::class)
class AnimatedSplashTest {
    @Test
    fun splashRunsAndHandsOverToHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = UiDriver(activity)
        ui.settle(1000)
        val splash = ui.tree()
        // The tree is the failure message, and "Canvas [drew " appears only once the canvas has
        // drawn in the frame tree() renders.
        assertTrue(splash, "STREAM  •  WATCH  •  DOWNLOAD" in splash && "Canvas [drew " in splash)
        assertNull(ui.find("Home"))
        assertTrue(ui.waitForText("Home"))
        assertNull(ui.find("STREAM"))
    }
}
