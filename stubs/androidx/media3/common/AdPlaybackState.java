// Stand-in for media3's AdPlaybackState: the type that the bundled ads callback (exoplayer/source/ads/c.java)
// hands on. No ads are served here.
package androidx.media3.common;

public final class AdPlaybackState {
}
