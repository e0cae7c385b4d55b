// Stand-in for media3's Player: the calls that the app's player screens make and the listener they register.
package androidx.media3.common;

import androidx.annotation.Nullable;

public interface Player {
    /** No media is loaded, or loading failed. */
    int STATE_IDLE = 1;
    /** The media is being opened. */
    int STATE_BUFFERING = 2;
    /** The media can play. */
    int STATE_READY = 3;
    /** Playback has finished. */
    int STATE_ENDED = 4;

    /** Player events, sent on the player's application looper. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        /** The player failed and went back to STATE_IDLE. */
        default void onPlayerError(PlaybackException error) {}

        default void onTracksChanged(Tracks tracks) {}
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Sets the item to play from its start. */
    void setMediaItem(MediaItem mediaItem);

    void setMediaItem(MediaItem mediaItem, long startPositionMs);

    @Nullable
    MediaItem getCurrentMediaItem();

    /** Opens the current item; a player that is not idle is left as it is. */
    void prepare();

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** Whether the position advances: ready and meant to play. */
    boolean isPlaying();

    long getCurrentPosition();

    /** The media's length, or C.TIME_UNSET while it is not known. */
    long getDuration();

    PlaybackParameters getPlaybackParameters();

    void setPlaybackSpeed(float speed);

    Tracks getCurrentTracks();

    /** Frees the player; it sends no more events. */
    void release();
}
