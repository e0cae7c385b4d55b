/*
 * Loads one title's details into uiState on creation and, on request, downloads it through the
 * system DownloadManager while reporting progress in status. downloadMovie needs uiState to be
 * Ready. It fetches streams, passes the first to DownloadUpdateJob and polls the id it returns
 * every 1.5 s. Polling stops when the download succeeds, fails or disappears, and each state is
 * mapped to a DownloadStatus message.
 */
package app.ui

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadViewModel(
    application: Application,
    private val repository: MovieRepository,
    private val streamRepository: SourceRepository,
    private val contentId: Int
) : AndroidViewModel(application) {

    private val _status = MutableStateFlow<DownloadStatus>(DownloadStatus.Idle)
    val status: StateFlow<DownloadStatus> = _status.asStateFlow()

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        reset()
    }

    /**
     * Loading is set first, so a repeated call shows loading until the new details arrive.
     */
    fun reset() {
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            _uiState.value = UiState.Ready(repository.fetchMovieDetails(contentId))
        }
    }

    /**
     * Downloads this title: looks up its streams, hands the first to DownloadManager (which takes
     * only a direct video file, see [isDirectVideoUrl]) and follows the download in [status].
     */
    fun downloadMovie() {
        // Without Ready details the call does nothing and status keeps its value.
        val details = (uiState.value as? UiState.Ready)?.details ?: return
        _status.value = DownloadStatus.Downloading
        viewModelScope.launch {
            try {
                // Only the first stream is used. The year argument is the first four characters of
                // releaseDate, or null when there is no date.
                val url = streamRepository.fetchStreams(contentId, details.imdbId, details.title, details.releaseDate?.take(4), false).first()
                // A null result ends the coroutine without polling, leaving status at Downloading.
                val downloadId = DownloadUpdateJob(this@DownloadViewModel, url, details, 1).run(this) as Long? ?: return@launch
                pollDownload(downloadId)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so clearing the ViewModel stops the job instead of
                // reporting an error.
                throw e
            } catch (e: Exception) {
                // Any other failure becomes an Error status, with a fixed message when the
                // exception carries none.
                _status.value = DownloadStatus.Error(e.message ?: "The download could not start.")
            }
        }
    }

    /**
     * Polls the [DownloadManager] entry for [downloadId] every 1.5 s and reports
     * its state in [status] until it succeeds, fails or is removed.
     */
    suspend fun pollDownload(downloadId: Long) {
        // Without the download service the poll returns at once and leaves status untouched.
        val downloadManager = getApplication<Application>()
            .getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
        // (status, reason, downloaded bytes to total bytes), or null when the entry is gone
        var entry: Triple<Int, Int, Pair<Long, Long>>? =
            withContext(Dispatchers.IO) { downloadStatusQuery(downloadManager, downloadId) }
        // A null query result means the entry was removed, which ends the loop with the error
        // below.
        while (entry != null) {
            when (entry.first) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    _status.value = DownloadStatus.Success(
                        "Saved to ${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            "Downloads/Lumora" else "the app's Movies folder"}."
                    )
                    return
                }
                DownloadManager.STATUS_FAILED -> {
                    _status.value = DownloadStatus.Error(
                        when (entry.second) {
                            // For failed downloads the reason field can hold an HTTP status, so
                            // 401 and 403 are reported as an expired or denied link.
                            403, 401 ->
                                "The download link has expired or was denied. Try again for a fresh link."
                            404 -> "This download is no longer available."
                            DownloadManager.ERROR_CANNOT_RESUME ->
                                "This download could not resume. Please start it again."
                            DownloadManager.ERROR_DEVICE_NOT_FOUND ->
                                "Storage is unavailable. Reconnect the storage or try again."
                            DownloadManager.ERROR_FILE_ALREADY_EXISTS ->
                                "A file with this name already exists."
                            DownloadManager.ERROR_INSUFFICIENT_SPACE ->
                                "Not enough storage space. Free some space and try again."
                            else ->
                                "Download failed (code ${entry.second}). Check your connection and try again."
                        }
                    )
                    return
                }
                DownloadManager.STATUS_RUNNING -> {
                    val (downloaded, total) = entry.third
                    // With a known total, 52428800 of 209715200 bytes gives 25%. With a total of 0
                    // or less, pct is -1, and 5242880 downloaded bytes show as 5 MB.
                    val pct = if (total > 0) (downloaded * 100 / total).coerceIn(0L, 100L) else -1L
                    val detail = if (pct >= 0) "$pct%" else "${downloaded / 1048576} MB"
                    _status.value = DownloadStatus.Progress("Downloading · $detail")
                }
                DownloadManager.STATUS_PAUSED ->
                    _status.value = DownloadStatus.Progress("Waiting for network or storage…")
                else -> _status.value = DownloadStatus.Progress("Download queued…")
            }
            // Running, paused and queued states all wait 1.5 s before the next query on the IO
            // dispatcher.
            delay(1500L)
            entry = withContext(Dispatchers.IO) { downloadStatusQuery(downloadManager, downloadId) }
        }
        _status.value = DownloadStatus.Error("Download was removed.")
    }
}
