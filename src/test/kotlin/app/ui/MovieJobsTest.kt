package app.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.galterel.tv.MainActivity
import com.galterel.tv.ZukoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import standin.UiDriver
import java.net.InetAddress
import java.net.Socket
import java.net.URI

/** The movie jobs from the start: details, watch list, download and the player, through MainActivity. */
class MovieJobsTest : StandInTest() {
    /**
     * Every test starts here and waits until home shows Desert Planet, so the first click meets a
     * loaded screen.
     */
    private fun start() = UiDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.waitForText("Desert Planet") }

    /** Opens a title's details from home, once they have loaded. */
    private fun UiDriver.details(title: String) {
        click(title)
        assertTrue(waitForText("▶ Play"))
    }

    /**
     * single() fails unless exactly one platform view is on screen, and that view must be the
     * PlayerView with a player attached.
     */
    private fun UiDriver.player() = (walkViews().single() as PlayerView).player!!

    /**
     * Walks the layout tree level by level, stops at the first empty level, and keeps the nodes
     * that host a platform view.
     */
    private fun UiDriver.walkViews() = generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }
        .flatten().mapNotNull { it.view }.toList()

    /**
     * A missing item or URI becomes the string "null", so endsWith checks fail instead of
     * throwing.
     */
    private fun UiDriver.url() = player().currentMediaItem?.localConfiguration?.uri.toString()

    @Test
    fun detailsAndSimilarTitle() {
        val ui = start()
        ui.details("Desert Planet")
        listOf("Desert Planet", "A family takes over a desert world.", "Adventure  ·  Science Fiction", "Ada Stone  ·  Ben Reed", "More like this")
            .forEach { assertNotNull(it, ui.find(it)) }
        ui.click("Desert Planet Two")
        assertTrue(ui.waitForText("The war on the desert world."))
        // Of nine, the eight first-billed are starring.
        assertNotNull(ui.find("Ada Stone  ·  Ben Reed  ·  Cole Marsh  ·  Dina Shaw  ·  Eli Grant  ·  Fay Moss  ·  Gus Hale  ·  Hal Rowe"))
    }

    @Test
    fun watchListAddRemoveAndKept() {
        val ui = start()
        ui.details("Desert Planet")
        ui.click("Add to watch list")
        ui.back()
        // The title must sit between Continue watching and the Nollywood row, so only that slice
        // of the tree text is searched.
        assertTrue(ui.waitFor { "Continue watching" in ui.tree() && ui.tree().substringAfter("Continue watching").substringBefore("Nollywood").contains("Desert Planet") })
        // A store made anew reads what was saved.
        assertEquals(listOf(101), WatchListStore(RuntimeEnvironment.getApplication()).cache.value.map { it.id })
        ui.details("Desert Planet")
        ui.click("Remove from watch list")
        ui.back()
        assertTrue(ui.waitFor { ui.find("Continue watching") == null })
    }

    @Test
    fun downloadOfADirectVideo() {
        val ui = start()
        ui.details("Desert Planet")
        ui.click("Download")
        assertTrue(ui.waitForText("Download queued…"))
        val dm = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The first row of an unfiltered query is taken as the download the click just queued.
        val id = dm.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(dm).getRequest(id)
        val shadowRequest = shadowOf(request)
        assertEquals("Desert Planet", shadowRequest.title)
        assertEquals("video/mp4", shadowRequest.mimeType)
        assertTrue(shadowRequest.destination.toString().contains("Lumora/Desert Planet-"))
        // Setting the shadow's status and sizes plays the system's part: 50 of 200 bytes must read
        // 25%.
        shadowRequest.status = DownloadManager.STATUS_RUNNING
        shadowRequest.totalSize = 200
        shadowRequest.bytesSoFar = 50
        assertTrue(ui.waitForText("Downloading · 25%"))
        shadowRequest.status = DownloadManager.STATUS_SUCCESSFUL
        assertTrue(ui.waitForText("Saved to Downloads/Lumora."))
    }

    @Test
    fun downloadOfAnHlsStreamIsRefused() {
        val ui = start()
        ui.details("Night Signal")
        ui.click("Download")
        assertTrue(ui.waitForText("Only direct video files can be downloaded. Use Play for HLS/DASH streams."))
    }

    @Test
    fun playOpensThePlayerOnTheFirstStream() {
        val ui = start()
        ui.details("Desert Planet")
        val app = RuntimeEnvironment.getApplication() as ZukoApplication
        // Sources must be cached before the server is held below, since after that the server
        // answers no request.
        assertTrue(ui.waitFor { app.sourceRepository.cache.isNotEmpty() })
        // A request that never ends holds the stand-in server's one request thread, so the player
        // stays buffering until it is closed.
        val hold = Socket(InetAddress.getLoopbackAddress(), URI(server.baseUrl).port).apply { getOutputStream().write("GET / HTTP/1.1\r\n".toByteArray()) }
        ui.click("Play")
        assertTrue(ui.waitForText("Desert Planet"))
        listOf("Back", "CC", "Speed 1.0x", "Fit").forEach { assertNotNull(it, ui.find(it)) }
        // Progress is on screen while the held server keeps the stream from arriving.
        assertTrue(ui.tree().contains("Progress"))
        assertTrue(ui.url().endsWith("/media/desert-1080.mp4"))
        hold.close()
        // Closing the socket frees the server's thread, so the stream loads, playback starts and
        // Progress goes away.
        assertTrue(ui.waitFor { ui.player().isPlaying && !ui.tree().contains("Progress") })
    }

    @Test
    fun subtitlesSpeedAndFillChangeThePlayer() {
        val ui = start()
        ui.details("Desert Planet")
        ui.click("Play")
        ui.click("Speed 1.0x")
        ui.click("1.5x")
        // The menu choice is read back from the player's own playback parameters.
        assertEquals(1.5f, ui.player().playbackParameters.speed)
        ui.click("Fit")
        // Fit switches the PlayerView's resize mode to zoom.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, (ui.walkViews().single() as PlayerView).resizeMode)
        // A picked SRT file becomes the item's subtitles and a track to choose.
        val file = Uri.parse("content://files/talk.srt")
        // Any query on this URI returns a cursor whose first row reads talk.srt in every column.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).setCursor(file, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = "talk.srt"
            override fun close() {}
        })
        ui.click("CC")
        ui.click("Load SRT / VTT file")
        val activity = shadowOf(ui.activity)
        // Answers the picker that the CC menu started, returning the SRT URI as if the user had
        // chosen it.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(file))
        ui.settle(500)
        assertNotNull(ui.find("Subtitles loaded."))
        assertEquals(file, ui.player().currentMediaItem!!.localConfiguration!!.subtitleConfigurations.single().uri)
        ui.click("CC")
        assertNotNull(ui.find("Subtitle track 1"))
    }

    @Test
    fun deadFirstStreamMovesToTheNext() {
        val ui = start()
        ui.details("Iron Coast")
        ui.click("Play")
        // Iron Coast's first stream is dead, so the player must move on to the 480 source and play
        // it.
        assertTrue(ui.waitFor { ui.url().endsWith("/media/iron-480.mp4") && ui.player().isPlaying })
    }

    @Test
    fun positionIsSavedAndASecondPlayResumes() {
        val ui = start()
        ui.details("Desert Planet")
        ui.click("Play")
        // 21 s of app time pass in 16 ms frames, so the saved position reaches at least 20 s.
        ui.settle(21_000)
        ui.back()
        val saved = (RuntimeEnvironment.getApplication() as ZukoApplication).watchListStore.value.cache.value.single().positionMs
        assertTrue(saved >= 20_000)
        ui.click("Play")
        assertTrue(ui.waitFor { ui.player().isPlaying })
        // Resuming may land up to 3 s before the saved point, but never after it.
        assertTrue(ui.player().currentPosition in saved - 3_000..saved)
    }

    @Test
    fun titleWithoutStreamShowsItsError() {
        val ui = start()
        // With no field named, type fills the first text field on screen, here the home search.
        ui.type("Quiet")
        assertTrue(ui.waitForText("Quiet Harbour"))
        ui.details("Quiet Harbour")
        ui.click("Play")
        // A title with no source leaves the player with this message and a RETRY button.
        assertTrue(ui.waitForText("No playable source found. Check your connection or try another title."))
        assertNotNull(ui.find("RETRY"))
    }
}
