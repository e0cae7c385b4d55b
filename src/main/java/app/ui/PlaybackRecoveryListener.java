/*
 * Watches an ExoPlayer for the end of an episode and for playback errors. When playback ends, it
 * marks the episode finished once, removes the saved resume entry from SharedPreferences and runs
 * either the next-episode or the back callback. On an error, it records the failing URI and tries
 * the next candidate stream URL at the same position. When the candidates run out, it launches a
 * RetryPlaybackRoutine while the attempts counter is below 2, and after that it shows an error
 * message. The shared recovering flag keeps errors that arrive during a retry from starting
 * another one, and the coroutine receives that flag together with the candidate list and index.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PlaybackRecoveryListener implements Player.Listener {

    /**
     * All state is held by reference, so changes made here to the MutableState and MutableIntState
     * objects are seen by every other holder of them.
     */
    public PlaybackRecoveryListener(ExoPlayer player, CoroutineScope scope, MutableState<Boolean> recovering, Set<String> failed, MutableIntState sourceIndex, MutableState<List<String>> candidates, MutableIntState attempts, SourceRepository streams, int showId, String label, String year, MutableState<Boolean> loading, MutableState<String> error, SharedPreferences history, String resumeKey, int episode, int episodeCount, MutableState<Boolean> ended, State nextEpisode, State back) {
        this.player = player;
        this.scope = scope;
        this.recovering = recovering;
        this.failed = failed;
        this.sourceIndex = sourceIndex;
        this.candidates = candidates;
        this.attempts = attempts;
        this.streams = streams;
        this.showId = showId;
        this.label = label;
        this.year = year;
        this.loading = loading;
        this.error = error;
        this.history = history;
        this.resumeKey = resumeKey;
        this.episode = episode;
        this.episodeCount = episodeCount;
        this.ended = ended;
        this.nextEpisode = nextEpisode;
        this.back = back;
    }

    final /* synthetic */ ExoPlayer player;
    final /* synthetic */ CoroutineScope scope;
    final /* synthetic */ MutableState<Boolean> recovering;
    final /* synthetic */ Set<String> failed;
    final /* synthetic */ MutableIntState sourceIndex;
    final /* synthetic */ MutableState<List<String>> candidates;
    final /* synthetic */ MutableIntState attempts;
    final /* synthetic */ SourceRepository streams;
    final /* synthetic */ int showId;
    final /* synthetic */ String label;
    final /* synthetic */ String year;
    final /* synthetic */ MutableState<Boolean> loading;
    final /* synthetic */ MutableState<String> error;
    final /* synthetic */ SharedPreferences history;
    final /* synthetic */ String resumeKey;
    final /* synthetic */ int episode;
    final /* synthetic */ int episodeCount;
    final /* synthetic */ MutableState<Boolean> ended;
    final /* synthetic */ State nextEpisode;
    final /* synthetic */ State back;

    @Override // androidx.media3.common.Player.Listener
    public void onPlaybackStateChanged(int playbackState) {
        // The ended flag makes this run only once, even if STATE_ENDED is reported again; nothing
        // in this listener resets it.
        if (playbackState == Player.STATE_ENDED && !this.ended.getValue()) {
            this.ended.setValue(true);
            // apply writes the removal asynchronously. Then, with episode 3 of 10 the nextEpisode
            // callback runs, and with episode 10 of 10 back runs. Both states must hold a
            // Function0, or the cast fails.
            this.history.edit().remove(this.resumeKey).apply();
            (this.episode < this.episodeCount ? (Function0) this.nextEpisode.getValue() : (Function0) this.back.getValue()).invoke();
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlayerError(PlaybackException errorValue) {
        Intrinsics.checkNotNullParameter(errorValue, "errorValue");
        // While a retry coroutine is running, errors are ignored, so a second recovery cannot
        // start.
        if (this.recovering.getValue()) {
            return;
        }
        MediaItem currentItem = this.player.getCurrentMediaItem();
        // Any missing link in the item, configuration or URI chain gives null, and then nothing is
        // added to failed.
        String uri = currentItem != null && currentItem.localConfiguration != null && currentItem.localConfiguration.uri != null ? currentItem.localConfiguration.uri.toString() : null;
        if (uri != null) {
            // failed is a Set, so a URI that fails twice is stored once. The set is also handed to
            // the retry coroutine.
            this.failed.add(uri);
        }
        // The position is read before switching, so the next source resumes where this one
        // stopped.
        long position = this.player.getCurrentPosition();
        // Example: at index 0 with 3 candidates, playback moves to index 1. At index 2 of 3, the
        // test 3 < 3 is false, so the retry branch runs.
        if (this.sourceIndex.getIntValue() + 1 < this.candidates.getValue().size()) {
            this.sourceIndex.setIntValue(this.sourceIndex.getIntValue() + 1);
            this.player.setMediaItem(MediaItem.fromUri(this.candidates.getValue().get(this.sourceIndex.getIntValue())), position);
            this.player.prepare();
            this.player.setPlayWhenReady(true);
            return;
        }
        // With attempts at 0 or 1, a retry is launched and the counter rises; at 2, no further
        // retries are made.
        if (this.attempts.getIntValue() < 2) {
            this.attempts.setIntValue(this.attempts.getIntValue() + 1);
            // The flag is set before launch, so an error raised while the coroutine starts is
            // already ignored.
            this.recovering.setValue(true);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryPlaybackRoutine(position, this.streams, this.showId, this.label, this.year, this.failed, this.player, this.loading, this.error, this.candidates, this.sourceIndex, this.recovering, null));
            return;
        }
        // Reached only after the candidates and retries are used up; the listener makes no further
        // attempt to recover.
        this.error.setValue("This episode couldn't play. Try again or choose another episode.");
    }
}
