package app.ui

import android.app.DownloadManager
import com.galterel.tv.data.MovieDetails
import java.net.URI

/** Where a movie's download stands, as the details screen shows it. */
sealed class DownloadStatus {
    /** Nothing asked yet. */
    object Idle : DownloadStatus()

    /** The stream is being looked up and handed to DownloadManager. */
    object Downloading : DownloadStatus()

    /** DownloadManager has the file: queued, running or waiting. */
    data class Progress(@JvmField val message: String) : DownloadStatus()

    data class Success(@JvmField val message: String) : DownloadStatus()

    data class Error(@JvmField val message: String) : DownloadStatus()
}

/** The details screen's content: loading, or the movie's details. */
sealed class UiState {
    object Loading : UiState()

    data class Ready(val details: MovieDetails) : UiState()
}

/**
 * Whether [url] names a whole video file rather than an HLS playlist or a DASH manifest: its path
 * (the whole text when it does not parse) does not end in .m3u8, .m3u or .mpd, ignoring case.
 */
fun isDirectVideoUrl(url: String): Boolean {
    val path = runCatching { URI(url).path }.getOrNull() ?: url
    return listOf(".m3u8", ".m3u", ".mpd").none { path.endsWith(it, ignoreCase = true) }
}

/**
 * The DownloadManager row of [id] as (status, reason, downloaded bytes to total bytes), or null
 * when there is none.
 */
fun downloadStatusQuery(dm: DownloadManager, id: Long): Triple<Int, Int, Pair<Long, Long>>? =
    dm.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
        if (!cursor.moveToFirst()) return@use null
        Triple(
            cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)),
            cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)),
            cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) to
                cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)),
        )
    }
