// Stand-in for media3's ExoPlayerImpl. Nothing is decoded or shown: prepare() opens the current item's URL through
// the media source factory's DefaultHttpDataSource on a background thread and reads its first bytes. A 2xx answer
// makes the player READY (its tracks are the item's subtitle files); any failure sends onPlayerError with a
// PlaybackException and takes it back to IDLE. Events reach the listeners on the application looper, in the order
// they happen. While playing, the position advances with the clock at the playback speed. Where the first bytes
// tell the media's length (an HLS media playlist that ends, or an MP4 whose movie header comes first), playback
// reaches ENDED when the position gets there; otherwise it goes on, as a live stream does.
package androidx.media3.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ExoPlayerImpl implements ExoPlayer {
    /** How much of the media prepare() reads. */
    private static final int PROBE_BYTES = 4096;

    private final DefaultMediaSourceFactory mediaSourceFactory;
    private final Handler applicationHandler;
    private final ListenerSet<Listener> listeners = new ListenerSet<>();
    @Nullable private MediaItem mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private Tracks tracks = Tracks.EMPTY;
    // The position at positionRealtimeMs.
    private long positionMs;
    private long positionRealtimeMs;
    // Counts loads (and release), so that the answer of a load that was replaced meanwhile is dropped.
    private int loadCount;
    private long durationMs = C.TIME_UNSET;
    private final Runnable endCheck = this::checkEnded;

    ExoPlayerImpl(ExoPlayer.Builder builder) {
        mediaSourceFactory = builder.mediaSourceFactory;
        Looper looper = Looper.myLooper();
        applicationHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaItem(mediaItem, 0);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        this.mediaItem = mediaItem;
        positionMs = startPositionMs;
        positionRealtimeMs = SystemClock.elapsedRealtime();
        // A prepared player loads its new item at once.
        if (playbackState != STATE_IDLE) {
            load();
        }
        listeners.flushEvents();
    }

    @Nullable
    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public void prepare() {
        if (playbackState == STATE_IDLE) {
            load();
            listeners.flushEvents();
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        boolean wasPlaying = isPlaying();
        anchorPosition();
        this.playWhenReady = playWhenReady;
        queueIsPlayingChange(wasPlaying);
        listeners.flushEvents();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        return positionMs + (long) ((SystemClock.elapsedRealtime() - positionRealtimeMs) * playbackParameters.speed);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        anchorPosition();
        playbackParameters = new PlaybackParameters(speed);
        scheduleEndCheck();
    }

    @Override
    public Tracks getCurrentTracks() {
        return tracks;
    }

    @Override
    public void release() {
        loadCount++;
        applicationHandler.removeCallbacks(endCheck);
        listeners.release();
        anchorPosition();
        playbackState = STATE_IDLE;
    }

    /** Starts opening the current item; the answer comes back through onLoaded. */
    private void load() {
        int load = ++loadCount;
        MediaItem item = mediaItem;
        if (item == null || item.localConfiguration == null) {
            // Nothing to play: playback is over at once.
            setPlaybackState(STATE_ENDED);
            return;
        }
        if (!tracks.getGroups().isEmpty()) {
            tracks = Tracks.EMPTY;
            listeners.queueEvent(listener -> listener.onTracksChanged(Tracks.EMPTY));
        }
        setPlaybackState(STATE_BUFFERING);
        Uri uri = item.localConfiguration.uri;
        DefaultHttpDataSource dataSource = mediaSourceFactory.dataSourceFactory.createDataSource();
        Thread loader = new Thread(() -> {
            byte[] probe = new byte[PROBE_BYTES];
            PlaybackException error = open(dataSource, uri, probe);
            long duration = error == null ? durationMs(probe) : C.TIME_UNSET;
            applicationHandler.post(() -> onLoaded(load, item, error, duration));
        }, "ExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    /** Runs on the loader thread: opens uri and reads its first bytes. Returns null on success. */
    @Nullable
    private static PlaybackException open(DefaultHttpDataSource dataSource, Uri uri, byte[] probe) {
        try {
            dataSource.open(new DataSpec(uri));
            dataSource.read(probe, 0, PROBE_BYTES);
            return null;
        } catch (DataSourceException e) {
            return new PlaybackException("Source error", e, e.reason);
        } catch (RuntimeException e) {
            return new PlaybackException("Unexpected runtime error", e, PlaybackException.ERROR_CODE_UNSPECIFIED);
        } finally {
            dataSource.close();
        }
    }

    /**
     * The media's length from its first bytes: the segment durations of an HLS media playlist that ends
     * (#EXT-X-ENDLIST), or the duration in an MP4's movie header box; C.TIME_UNSET when they don't tell.
     */
    static long durationMs(byte[] probe) {
        String text = new String(probe, StandardCharsets.ISO_8859_1);
        if (text.startsWith("#EXTM3U")) {
            if (!text.contains("#EXT-X-ENDLIST")) {
                return C.TIME_UNSET;
            }
            double seconds = 0;
            for (String line : text.split("\n")) {
                if (line.startsWith("#EXTINF:")) {
                    seconds += Double.parseDouble(line.substring(8).split(",")[0].trim());
                }
            }
            return (long) (seconds * 1000);
        }
        int box = text.indexOf("mvhd");
        if (box < 4 || box + 24 > probe.length) {
            return C.TIME_UNSET;
        }
        // Version 0 movie header: version and flags, creation and modification times, timescale, duration.
        ByteBuffer header = ByteBuffer.wrap(probe, box + 4, 20);
        header.position(box + 4 + 12);
        long timescale = header.getInt() & 0xFFFFFFFFL;
        long duration = header.getInt() & 0xFFFFFFFFL;
        return timescale == 0 ? C.TIME_UNSET : duration * 1000 / timescale;
    }

    private void onLoaded(int load, MediaItem item, @Nullable PlaybackException error, long duration) {
        if (load != loadCount) {
            return;
        }
        durationMs = duration;
        if (error != null) {
            listeners.queueEvent(listener -> listener.onPlayerError(error));
            setPlaybackState(STATE_IDLE);
        } else {
            List<Tracks.Group> groups = new ArrayList<>();
            for (MediaItem.SubtitleConfiguration ignored : item.localConfiguration.subtitleConfigurations) {
                groups.add(new Tracks.Group(C.TRACK_TYPE_TEXT));
            }
            if (!groups.isEmpty()) {
                Tracks loaded = new Tracks(groups);
                tracks = loaded;
                listeners.queueEvent(listener -> listener.onTracksChanged(loaded));
            }
            setPlaybackState(STATE_READY);
        }
        listeners.flushEvents();
    }

    /** While playing, ends playback once the position reaches a known duration. */
    private void scheduleEndCheck() {
        applicationHandler.removeCallbacks(endCheck);
        if (isPlaying() && durationMs != C.TIME_UNSET) {
            long left = (long) ((durationMs - getCurrentPosition()) / playbackParameters.speed);
            applicationHandler.postDelayed(endCheck, Math.max(0, left));
        }
    }

    private void checkEnded() {
        if (isPlaying() && getCurrentPosition() >= durationMs) {
            setPlaybackState(STATE_ENDED);
            positionMs = durationMs;
            listeners.flushEvents();
        } else {
            scheduleEndCheck();
        }
    }

    private void setPlaybackState(int state) {
        if (state == playbackState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        anchorPosition();
        playbackState = state;
        listeners.queueEvent(listener -> listener.onPlaybackStateChanged(state));
        queueIsPlayingChange(wasPlaying);
    }

    private void queueIsPlayingChange(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            listeners.queueEvent(listener -> listener.onIsPlayingChanged(playing));
        }
        scheduleEndCheck();
    }

    private void anchorPosition() {
        positionMs = getCurrentPosition();
        positionRealtimeMs = SystemClock.elapsedRealtime();
    }
}
