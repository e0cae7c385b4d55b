/*
 * Checks checkForUpdate against the latest release the test server offers, 2.0.0: an older
 * installed version gets its UpdateInfo with APK, release page and notes, while the same version,
 * or a newer one written as 2.1 with a suffix, gives null.
 */
package com.galterel.tv.data

import app.ui.StandInTest
import app.ui.UpdateInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppUpdateRepositoryTest : StandInTest() {
    @Test
    fun aNewerReleaseIsAnUpdateAnEqualOrOlderOneIsNot() = runBlocking {
        val updates = AppUpdateRepository(client)
        val release = "https://github.com/example/app/releases"
        assertEquals(
            UpdateInfo("2.0.0", "$release/download/v2.0.0/app-release.apk", "$release/tag/v2.0.0", "Faster start."),
            updates.checkForUpdate("1.9.4"),
        )
        assertNull(updates.checkForUpdate("2.0.0"))
        // The installed version name may carry a suffix or lack its patch number.
        assertNull(updates.checkForUpdate("2.1-debug"))
    }
}
