/*
 * Runs one of five jobs chosen by mode, with input, storage and client cast to the types that job
 * needs. Mode 0 downloads an update APK into the cache, checking version, URL, host, content type
 * and size, and returns the finished file. Mode 1 enqueues a direct video download with
 * DownloadManager and returns its id. Mode 2 adds selected back-stack entries, mode 3 starts two
 * sync coroutines, and any other mode starts ExoPlayer playback.
 */
package app.ui

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.ui.SemanticVersion.Companion.parseVersion
import com.galterel.tv.data.AppUpdateRepository
import com.galterel.tv.data.AppUpdateRepository.Companion.isTrustedApkUrl
import com.galterel.tv.data.MovieDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import okhttp3.Request
import kotlin.coroutines.Continuation
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class DownloadUpdateJob(
    var input: Any?,
    val storage: Any?,
    val client: Any?,
    val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Sync form: input stays null and mode is 3, so storage holds the source and client the
     * target.
     */
    constructor(source: SyncSource, target: SyncTarget) : this(null, source, target, 3)

    /** As a LaunchedEffect block (mode 4); the continuation is that of the compiled lambda it was. */
    constructor(input: Any?, storage: Any?, client: Any?, continuation: Continuation<*>?, mode: Int) : this(input, storage, client, mode)

    override suspend fun invoke(scope: CoroutineScope): Any? = run(scope)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope): Any? = when (mode) {
        0 -> downloadUpdate(
            input as UpdateInfo,
            storage as File,
            client as AppUpdateRepository,
        )
        1 -> downloadMovie(
            input as DownloadViewModel,
            storage as String,
            client as MovieDetails,
        )
        2 -> {
            val transitionState = input as State<*>
            val transitionInProgress = transitionState.value as Set<NavBackStackEntry>
            val dialogNavigator = storage as DialogNavigator
            val dialogsToDispose = client as SnapshotStateList<*>
            transitionInProgress.forEach { entry ->
                if (entry !in dialogNavigator.state.transitionsInProgress.value && entry !in dialogsToDispose) {
                    dialogNavigator.state.markTransitionComplete(entry)
                }
            }
            Unit
        }
        3 -> {
            val source = storage as SyncSource
            val target = client as SyncTarget
            // Both coroutines run concurrently and neither is awaited; only the second Job is
            // returned.
            scope.launch(block = LaunchBlock(source, target, null, 1) as suspend CoroutineScope.() -> Unit)
            scope.launch(block = LaunchBlock(source, target, null, 2) as suspend CoroutineScope.() -> Unit)
        }
        else -> {
            val ready = input as PlaybackReady?
            if (ready != null) {
                val player: Player = storage as ExoPlayer
                val viewModel = client as PlaybackViewModel
                try {
                    player.setMediaItem(MediaItem.fromUri(ready.source), ready.resumePositionMs)
                    player.prepare()
                    player.setPlayWhenReady(true)
                } catch (e: Exception) {
                    viewModel.playNextStream("Unable to start this source", player.currentPosition)
                }
            }
            Unit
        }
    }

    private fun downloadUpdate(
        update: UpdateInfo,
        cacheDir: File,
        updater: AppUpdateRepository,
    ): File {
        val apkUrl = update.apkUrl
        // The parsed version names both files, so version code 42 gives lumora-app-42.apk and
        // lumora-app-42.apk.part.
        val apkVersionCode = parseVersion(update.version, false)
            ?: throw IOException("Invalid update version")
        if (!isTrustedApkUrl(apkUrl)) throw IOException("Untrusted APK URL")
        val updateDir = File(cacheDir, "lumora-updates").apply {
            if (!isDirectory && !mkdirs()) throw IOException("Could not prepare the update download")
        }
        val finalApk = File(updateDir, "lumora-app-$apkVersionCode.apk")
        val partial = File(updateDir, "lumora-app-$apkVersionCode.apk.part")
        // Leftovers from an earlier attempt are removed before the request, so a new download
        // never reuses them.
        finalApk.delete()
        partial.delete()
        val response = try {
            val builder = Request.Builder()
            builder.url(apkUrl)
            builder.header("User-Agent", "LUMORA-Android")
            builder.get()
            updater.httpClient.newCall(builder.build()).execute()
        } catch (e: Exception) {
            partial.delete()
            finalApk.delete()
            throw e
        }
        return try {
            response.use {
                // Only successful responses served by the official release hosts are accepted
                val trustedHost = response.isSuccessful && response.request.url.host.let { host ->
                    host.equals("github.com", ignoreCase = true) ||
                        host.equals("release-assets.githubusercontent.com", ignoreCase = true) ||
                        host.equals("objects.githubusercontent.com", ignoreCase = true)
                }
                if (!trustedHost) throw IOException("The official APK download failed")
                val body = response.body ?: throw IOException("The APK download was empty")
                val mediaType = body.contentType()
                // A body without a media type skips the allow-list check; only a present type must
                // be listed.
                val mediaDesc = mediaType?.run { "$type/$subtype" }
                if (mediaDesc != null && mediaDesc !in AppUpdateRepository.allowedContentTypes) {
                    throw IOException("The APK download had an unexpected file type")
                }
                // 104857600 bytes is 100 MiB; a declared length above it is rejected before any
                // bytes are read.
                if (body.contentLength() > 104857600L) throw IOException("The APK exceeded the allowed size")
                val written = body.source().inputStream().use { input ->
                    BufferedOutputStream(FileOutputStream(partial), DEFAULT_BUFFER_SIZE).use { output ->
                        val buffer = ByteArray(16 * 1024)
                        var total = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            total += read
                            // The running total is checked per chunk, so a body larger than
                            // declared still stops; a read that lifts total to 104857601 throws
                            // before that chunk is written.
                            if (total > 104857600L) throw IOException("The APK exceeded the allowed size")
                            output.write(buffer, 0, read)
                        }
                        total
                    }
                }
                if (written == 0L) throw IOException("The APK download was empty")
            }
            // When renameTo returns false the bytes are copied instead, then the partial file is
            // removed.
            if (!partial.renameTo(finalApk)) {
                partial.copyTo(finalApk)
                partial.delete()
            }
            finalApk
        } catch (e: Exception) {
            partial.delete()
            finalApk.delete()
            throw e
        }
    }

    private fun downloadMovie(
        viewModel: DownloadViewModel,
        downloadUrl: String,
        movie: MovieDetails,
    ): Long? {
        val app = viewModel.getApplication<Application>()
        val title = movie.title
        // Without a DownloadManager the method returns null before the URL check, so no exception
        // is raised then.
        val downloadManager = app.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return null
        require(isDirectVideoUrl(downloadUrl)) { "Only direct video files can be downloaded. Use Play for HLS/DASH streams." }
        // The timestamp only makes the file name unique; the returned id comes from enqueue.
        val timestamp = System.currentTimeMillis()
        // Keeps letters, digits, dot, underscore, space and hyphen, trims dots and spaces from the
        // ends and caps at 70 chars; "Spider-Man: Home!" becomes "Spider-Man Home", and an
        // all-symbol title becomes "movie".
        val safeTitle = title
            .replace(Regex("[^\\p{L}\\p{N}._ -]"), "")
            .trim('.', ' ')
            .take(70)
            .ifBlank { "movie" }
        // An unparsable URL yields an empty path, which falls back to mp4.
        val path = runCatching { URI(downloadUrl).path.orEmpty() }.getOrDefault("")
        val fileName = "$safeTitle-$timestamp.${
            if (
                path.endsWith(".mkv", ignoreCase = true)
            ) "mkv" else "mp4"
        }"
        // The MIME type follows the generated extension, so ".../film.MKV" gives a .mkv name and
        // video/x-matroska.
        val isMkv = fileName.endsWith(".mkv")
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
            .setTitle(title)
            .setDescription("LUMORA download")
            .addRequestHeader("User-Agent", "LUMORA/1.0")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(false)
            .setMimeType(if (isMkv) "video/x-matroska" else "video/mp4")

        // API 29 and up saves under Downloads/Lumora; older versions use the app's own Movies
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "Lumora/$fileName",
            )
        } else {
            request.setDestinationInExternalFilesDir(
                app,
                Environment.DIRECTORY_MOVIES,
                fileName,
            )
        }
        return downloadManager.enqueue(request)
    }
}
