// Stand-in for media3's PlaybackParameters: the playback speed.
package androidx.media3.common;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    /** The factor by which playback is sped up. */
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
