/*
 * Drives PlaybackViewModel and PlaybackRecoveryListener directly, with no screen, using the
 * repositories and watch-list store the running application holds. Each check sets by hand the
 * fields a rule reads (movie, playbackState, streamUrls, retryCount) and then calls one method, so
 * the order of those assignments matters: saveProgress is only called once movie and a ready state
 * are set. The watch list is shared through app.watchListStore, so the first test empties it
 * before checking what saveProgress writes.
 */
package app.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import com.galterel.tv.ZukoApplication
import com.galterel.tv.data.MovieDetails
import com.galterel.tv.data.WatchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The rules the movie player rests on: resume position, saved progress and the fallback to the next stream. */
class PlaybackRulesTest : StandInTest() {
    private val app get() = RuntimeEnvironment.getApplication() as ZukoApplication

    /**
     * 101 is the movie id that saved() also writes, so the view model finds that entry.
     */
    private fun viewModel() = PlaybackViewModel(app.movieRepository, app.sourceRepository, app.watchListStore.value, 101)

    private fun saved(positionMs: Long) = app.watchListStore.value.save(listOf(WatchItem(101, "Desert Planet", positionMs = positionMs)))

    @Test
    fun resumePositionAndSavedProgress() {
        val vm = viewModel()
        assertEquals(0L, PlaybackViewModel.resumePositionMsOf(vm))
        saved(15_000)
        assertEquals(0L, PlaybackViewModel.resumePositionMsOf(vm))
        saved(60_000)
        // A saved 15 s still starts from 0, while 60 s resumes at 57 s, 3 s before where it
        // stopped.
        assertEquals(57_000L, PlaybackViewModel.resumePositionMsOf(vm))
        // Progress is saved from 15 s on, and a title watched to 95% leaves the list.
        vm.movie = MovieDetails(101, "Desert Planet")
        vm.playbackState.value = PlaybackReady("a", "Desert Planet", 0, 0, 1)
        app.watchListStore.value.save(emptyList())
        // 14_999 of 100_000 ms is just under the 15 s threshold, so nothing is written.
        vm.saveProgress(14_999, 100_000)
        assertEquals(emptyList<WatchItem>(), app.watchListStore.value.cache.value)
        vm.saveProgress(15_000, 100_000)
        assertEquals(15_000L, app.watchListStore.value.cache.value.single().positionMs)
        // 95_000 of 100_000 is exactly 95%, which removes the entry rather than updating it.
        vm.saveProgress(95_000, 100_000)
        assertEquals(emptyList<WatchItem>(), app.watchListStore.value.cache.value)
    }

    @Test
    fun nextStreamThenReloadsThenError() {
        val vm = viewModel()
        vm.streamUrls = listOf("a", "b")
        vm.playbackState.value = PlaybackReady("a", vm.currentTitle, 0, 0, 2)
        vm.playNextStream("a", 5_000)
        // Moving on keeps the failed stream's position, 5_000, and moves the index from 0 to 1 of
        // the 2 streams.
        assertEquals(PlaybackReady("b", vm.currentTitle, 5_000, 1, 2), vm.playbackState.value)
        // None left: a reload, at most twice, then the error.
        vm.playNextStream("b", 7_000)
        // With no stream after "b", the state drops to idle for a reload, counting one retry and
        // keeping 7_000 as the position to resume from.
        assertEquals(PlaybackIdle, vm.playbackState.value)
        assertEquals(1, vm.retryCount)
        assertEquals(7_000L, vm.resumePositionMs)
        // Setting retryCount to 2 skips straight to the case where reloads are used up.
        vm.retryCount = 2
        vm.playbackState.value = PlaybackReady("b", vm.currentTitle, 0, 1, 2)
        vm.playNextStream("b", 0)
        assertEquals(PlaybackError("Playback could not recover. Please retry or choose another title."), vm.playbackState.value)
    }

    @Test
    fun recoveryListenerMovesToTheNextCandidateAtTheSamePosition() {
        val player = ExoPlayer.Builder(app).build()
        player.setMediaItem(MediaItem.fromUri("http://x/a.mp4"), 42_000)
        val failed = LinkedHashSet<String>()
        val index = mutableIntStateOf(0)
        val attempts = mutableIntStateOf(2)
        val error = mutableStateOf("")
        val listener = PlaybackRecoveryListener(
            player, CoroutineScope(Dispatchers.Main), mutableStateOf(false), failed, index, mutableStateOf(listOf("http://x/a.mp4", "http://x/b.mp4")),
            attempts, app.sourceRepository, 201, "Show", null, mutableStateOf(true), error, app.watchListStore.value.prefs, "k", 1, 2,
            mutableStateOf(false), mutableStateOf({}), mutableStateOf({}),
        )
        val failure = PlaybackException("Source error", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS)
        // The first failure marks "a" as failed and loads the next candidate at the player's
        // current 42 s.
        listener.onPlayerError(failure)
        assertEquals(setOf("http://x/a.mp4"), failed)
        assertEquals(1, index.intValue)
        assertEquals("http://x/b.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(42_000L, player.currentPosition)
        // The candidates and both retries used up: the error shows.
        listener.onPlayerError(failure)
        assertTrue(error.value.startsWith("This episode couldn't play."))
    }
}
