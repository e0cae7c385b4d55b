/*
 * Clears the playing flag, the attempt counter and the disabled streams, then reloads the current
 * title through loadStream with the resume index and lock, without resolving fresh streams.
 */
package app.ui

/**
 * Re-runs [loadStream] for the current title, starting 3 s
 * before the saved position.
 */
internal suspend fun PlaybackViewModel.resumePlayback() {
    isPlaying.value = false
    attemptCount.intValue = 0
    playback.disabledStreams.clear()

    // A saved position of 10000 ms gives 7000; a saved 2000 ms gives -1000, which is clamped to 0.
    val targetMs = (prefs.getLong(resumePositionKey, 0L) - 3000).coerceAtLeast(0L)

    loadStream(
        streams = streamRepository,
        tmdbId           = tmdbId,
        episodeTitle     = imdbId,
        baseTitle        = currentTitle,
        disabledStreams = playback.disabledStreams,
        exoPlayer = player,
        isLoading = playback.loading,
        error = playback.error,
        streamUrls = playback.streamUrls,
        streamIndex = resumeStreamIndex,
        isLocked = resumeLocked,
        resolveFresh = false,
        startPositionMs = targetMs,
    )
}
