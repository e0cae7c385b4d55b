/*
 * Runs playback of one movie and publishes its progress through a StateFlow that moves between
 * idle, ready (a url with title, start position, stream index and stream count) and error.
 * Construction calls load, which resets the retry bookkeeping, sets idle and launches
 * MovieStreamFetcher in the view-model scope. playNextStream walks forward through streamUrls,
 * remembering played urls and the last position, then falls back to up to two StreamReloadTask
 * launches before reporting an error. saveProgress writes the position into the shared watch
 * history, and resumePositionMsOf reads its start point from that same history. streamIndex,
 * retryCount, resumePositionMs and watchedUrls are shared state changed by these methods.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.galterel.tv.data.MovieDetails;
import com.galterel.tv.data.WatchItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlaybackViewModel extends ViewModel {
    public final int movieId;
    public final MovieRepository movieRepository;
    public final SourceRepository streamRepository;
    public final WatchListStore watchHistory;
    public final MutableStateFlow playbackState;
    /**
     * Read-only view of playbackState for observers, and only this class sets the value.
     */
    public final StateFlow state;
    public MovieDetails movie;
    public String currentTitle;
    public List streamUrls;
    /**
     * Index into streamUrls of the url being played, which playNextStream reads with a bounds
     * check.
     */
    public int streamIndex;
    /**
     * Reloads spent since the last load, and playNextStream allows at most two.
     */
    public int retryCount;
    /**
     * Urls already played, in the order they were left, and load clears it.
     */
    public final LinkedHashSet watchedUrls;
    /**
     * Start position for the next ready state, which only positive positions replace.
     */
    public long resumePositionMs;
    // The state PlaybackResumer.resumePlayback reloads through the episode loader (loadStream):
    // its saved position lives in prefs under resumePositionKey.
    public final MutableState<Boolean> isPlaying = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState attemptCount = SnapshotIntStateKt.mutableIntStateOf(0);
    public final PlaybackSlots playback = new PlaybackSlots();
    public final SharedPreferences prefs;
    /**
     * For example, movie id 550 gives the key "movie-550".
     */
    public final String resumePositionKey;
    public final int tmdbId;
    public String imdbId = "";
    public ExoPlayer player;
    public final MutableIntState resumeStreamIndex = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState<Boolean> resumeLocked = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public PlaybackViewModel(MovieRepository movieRepository, SourceRepository streamRepository, WatchListStore watchListStore, int movieId) {
        super();
        Intrinsics.checkNotNullParameter(movieRepository, "movieRepository");
        Intrinsics.checkNotNullParameter(streamRepository, "streamRepository");
        Intrinsics.checkNotNullParameter(watchListStore, "watchHistory");
        this.movieRepository = movieRepository;
        this.streamRepository = streamRepository;
        this.watchHistory = watchListStore;
        this.movieId = movieId;
        this.playbackState = StateFlowKt.MutableStateFlow(PlaybackIdle.INSTANCE);
        this.state = FlowKt.asStateFlow(playbackState);
        this.currentTitle = "";
        this.streamUrls = EmptyList.INSTANCE;
        this.watchedUrls = new LinkedHashSet();
        this.prefs = watchListStore.getPrefs();
        this.resumePositionKey = "movie-" + movieId;
        this.tmdbId = movieId;
        // load runs last because it calls watchedUrls.clear(), which needs the set created above.
        load(false);
    }

    // Resumes a few seconds before the saved position, but only once past the first 15 seconds.
    public static final long resumePositionMsOf(PlaybackViewModel viewModel) {
        WatchListStore watchListStore = viewModel.watchHistory;
        int movieId = viewModel.movieId;
        Object found;
        // Linear scan of the cached watch list for the first item with this movie id, which leaves
        // found null when none matches.
        Iterator it = watchListStore.getCache().getValue().iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((WatchItem) found).getId() == movieId) {
                break;
            }
        }
        WatchItem watchItem = (WatchItem) found;
        // For example, a saved 60000 ms resumes at 57000 ms, while exactly 15000 ms or no entry
        // gives 0.
        if (watchItem != null && watchItem.getPositionMs() > 15000L) {
            return watchItem.getPositionMs() - 3000L;
        }
        return 0L;
    }

    // Moves on to the next stream; when none is left, reloads up to two times before giving up.
    public final void playNextStream(String finishedUrl, long positionMs) {
        MutableStateFlow stateFlow = this.playbackState;
        // Calls made while idle or in error, such as during a reload, do nothing.
        if (!(stateFlow.getValue() instanceof PlaybackReady)) {
            return;
        }
        Intrinsics.checkNotNullParameter(this.streamUrls, "<this>");
        // An out-of-range index yields null, so nothing is added to watchedUrls.
        String lastPlayedUrl = (String) ((0 > streamIndex || streamIndex >= this.streamUrls.size()) ? null : this.streamUrls.get(streamIndex));
        if (lastPlayedUrl != null) {
            watchedUrls.add(lastPlayedUrl);
        }
        // With 3 urls and index 1, playback moves to index 2 and the new state reports 2 of 3. At
        // index 2 the retry branch is taken instead.
        if (streamIndex + 1 < this.streamUrls.size()) {
            int nextIndex = ++streamIndex;
            // A zero or negative position keeps the previous resume position.
            this.resumePositionMs = positionMs > 0 ? positionMs : this.resumePositionMs;
            PlaybackReady streamReady = new PlaybackReady((String) this.streamUrls.get(nextIndex), currentTitle, resumePositionMs, streamIndex, this.streamUrls.size());
            stateFlow.getClass();
            stateFlow.setValue(streamReady);
        } else if (retryCount < 2) {
            retryCount++;
            if (positionMs > 0) {
                this.resumePositionMs = positionMs;
            }
            stateFlow.getClass();
            // Idle is set before the launch, so playNextStream calls during the reload return at
            // the ready check.
            stateFlow.setValue(PlaybackIdle.INSTANCE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamReloadTask(this, null, 9));
        } else {
            stateFlow.getClass();
            stateFlow.setValue(new PlaybackError("Playback could not recover. Please retry or choose another title."));
        }
    }

    public final void load(boolean pinnedStream) {
        // A fresh load empties the played urls and restores the full retry budget of two reloads.
        watchedUrls.clear();
        retryCount = 0;
        MutableStateFlow stateFlow = this.playbackState;
        stateFlow.getClass();
        stateFlow.setValue(PlaybackIdle.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovieStreamFetcher(this, pinnedStream, null));
    }

    public final void saveProgress(long positionMs, long durationMs) {
        MovieDetails movieDetails = this.movie;
        // Nothing is saved before movie details arrive or outside the ready state.
        if (movieDetails == null || !(playbackState.getValue() instanceof PlaybackReady)) {
            return;
        }
        WatchListStore watchListStore = this.watchHistory;
        // Negative position or duration is stored as 0, and the item is stamped with the current
        // time.
        WatchItem watchItem = new WatchItem(movieDetails.getId(), movieDetails.getTitle(), movieDetails.getPosterPath(), movieDetails.getBackdropPath(), movieDetails.getReleaseDate(), movieDetails.getVoteAverage(), positionMs < 0 ? 0L : positionMs, durationMs < 0 ? 0L : durationMs, System.currentTimeMillis());
        // Locking the store keeps the read, filter and save of saves sharing this lock from
        // interleaving.
        synchronized (watchListStore) {
            // Below 15 seconds nothing is written, and any earlier entry stays as it was.
            if (watchItem.getPositionMs() >= 15000L) {
                // Titles watched to 95% leave the history; others move to the front, capped at 20 entries.
                boolean finished = watchItem.getDurationMs() > 0 && ((double) watchItem.getPositionMs()) >= ((double) watchItem.getDurationMs()) * 0.95d;
                Iterable iterable = watchListStore.getCache().getValue();
                List kept = new ArrayList();
                for (Object element : iterable) {
                    // Every earlier entry with this id is dropped, duplicates included.
                    if (((WatchItem) element).getId() != watchItem.getId()) {
                        kept.add(element);
                    }
                }
                // The new item goes first, and take 20 keeps it plus the 19 most recent others.
                List newItems = finished ? kept : CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(watchItem), kept), 20);
                watchListStore.save(newItems);
            }
        }
    }
}
