/*
 * Drives the update prompt through a full install and checks the cases installUpdate refuses. The
 * first test composes rememberAvailableUpdate and UpdatePrompt into a bare ComponentActivity, then
 * walks the install path twice: without permission to install packages, which must open that
 * setting, and with it, which must download the APK into the cache and start a view intent for it.
 * Robolectric's shadows record started activities instead of running them, so nextStartedActivity
 * is how each step's intent is read back.
 */
package app.ui

import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.galterel.tv.data.AppUpdateRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.UiDriver
import java.io.File
import java.io.IOException

class UpdatePromptTest : StandInTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Prefix of the download URLs used in the second test; since those refusals name the file type
     * and the empty body, they come after the URL was accepted.
     */
    private val release = "https://github.com/example/app/releases/download"

    @Test
    fun aNewerReleaseIsOfferedAndInstallHandsItsApkToTheInstaller() {
        val updates = AppUpdateRepository(client)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val update = rememberAvailableUpdate(updates)
            var open by remember { mutableStateOf(true) }
            // Dismissing the prompt clears open, which is how the prompt is gone at the end of the
            // first test.
            if (update != null && open) UpdatePrompt(update, updates) { open = false }
        }
        val ui = UiDriver(activity)
        // The installed version is the manifest's 1.0.0; the stand-in's latest stable release is 2.0.0.
        assertTrue(ui.waitForText("Update 2.0.0 available"))
        ui.click("Install")
        // Without the "install unknown apps" permission, the prompt sends the user to its setting.
        ui.click("Open settings")
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).nextStartedActivity.action)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        ui.click("Install")
        var install: Intent? = null
        // The download runs asynchronously, so this polls; each nextStartedActivity call takes the
        // intent off the shadow's queue, hence also keeps it.
        assertTrue(ui.waitFor { shadowOf(app).nextStartedActivity?.also { install = it } != null })
        val apk = File(app.cacheDir, "lumora-updates/lumora-app-2.0.0.apk")
        assertEquals("PK stand-in APK bytes", apk.readText())
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The installer gets a content URI for the cached file, not a file path.
        assertEquals("content://com.galterel.tv.updates/cache/lumora-updates/lumora-app-2.0.0.apk", install!!.data.toString())
        assertNull(ui.find("Update 2.0.0 available"))
    }

    @Test
    fun anUntrustedUrlAWrongTypeAndAnEmptyBodyAreRefused() {
        fun refusal(version: String, url: String) = assertThrows(IOException::class.java) {
            runBlocking { installUpdate(app, AppUpdateRepository(client), UpdateInfo(version, url, "", "")) }
        }.message
        assertEquals("Untrusted APK URL", refusal("2.0.0", "https://downloads.example.com/app-release.apk"))
        assertEquals("The APK download had an unexpected file type", refusal("2.0.1", "$release/v2.0.1/app-release.apk"))
        assertEquals("The APK download was empty", refusal("2.0.2", "$release/v2.0.2/app-release.apk"))
        // An empty download leaves no partial file behind and starts no activity.
        assertFalse(File(app.cacheDir, "lumora-updates/lumora-app-2.0.2.apk.part").exists())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
