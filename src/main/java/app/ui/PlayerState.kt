package app.ui

/**
 * What the movie player shows: nothing resolved yet, a stream ready to play, or an error.
 */
sealed class PlayerState

/** No stream yet: a fetch or a reload is running. */
object PlaybackIdle : PlayerState()

/**
 * A stream to play: [source] is its URL, [resumePositionMs] where playback starts,
 * [streamIndex] the stream's index among the [streamCount] found.
 */
data class PlaybackReady(
    @JvmField val source: String,
    @JvmField val title: String,
    @JvmField val resumePositionMs: Long,
    @JvmField val streamIndex: Int,
    @JvmField val streamCount: Int,
) : PlayerState()

data class PlaybackError(@JvmField val message: String) : PlayerState()
