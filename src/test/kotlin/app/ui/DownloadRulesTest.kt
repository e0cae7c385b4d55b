/*
 * Tests the download rules without any UI. It runs isDirectVideoUrl on sample URLs, runs a movie
 * download job in mode 1 and reads back the DownloadManager request it queued through
 * Robolectric's shadows, and checks that the job refuses an HLS link with its message.
 */
package app.ui

import android.app.DownloadManager
import android.content.Context
import com.galterel.tv.ZukoApplication
import com.galterel.tv.data.MovieDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Which links may be downloaded, and the request a movie download makes (DownloadUpdateJob mode 1). */
class DownloadRulesTest : StandInTest() {
    @Test
    fun directVideoUrls() {
        assertTrue(isDirectVideoUrl("https://cdn.example/film.mp4"))
        // The query string is ignored, so the .m3u8 inside it does not turn this link into a
        // stream.
        assertTrue(isDirectVideoUrl("https://cdn.example/film.mkv?list=a.m3u8"))
        // Extension matching ignores case, so an upper-case playlist extension is still refused.
        assertFalse(isDirectVideoUrl("https://cdn.example/live/index.M3U8"))
        assertFalse(isDirectVideoUrl("https://cdn.example/film.mpd"))
    }

    @Test
    fun movieDownloadRequestAndHlsRefusal() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ZukoApplication
        val vm = DownloadViewModel(app, app.movieRepository, app.sourceRepository, 101)
        val movie = MovieDetails(101, "Spider-Man: Home!")
        // The job runs in the test's coroutine scope and returns the DownloadManager id as a Long.
        val id = DownloadUpdateJob(vm, "https://cdn.example/Film.MKV", movie, 1).run(this) as Long
        val dm = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = shadowOf(shadowOf(dm).getRequest(id))
        assertEquals("video/x-matroska", request.mimeType)
        // The saved name drops the colon and the exclamation mark, appends a dash and digits, and
        // lowers the extension to .mkv.
        assertTrue(request.destination.lastPathSegment!!.matches(Regex("Spider-Man Home-\\d+\\.mkv")))
        assertEquals("Only direct video files can be downloaded. Use Play for HLS/DASH streams.", assertThrows(IllegalArgumentException::class.java) {
            runBlocking { DownloadUpdateJob(vm, "https://cdn.example/a.m3u8", movie, 1).run(this) }
        }.message)
    }
}
