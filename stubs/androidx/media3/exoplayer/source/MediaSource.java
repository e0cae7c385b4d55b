// Stand-in for media3's MediaSource: only the period id that the bundled ads callback (source/ads/c.java) hands on.
package androidx.media3.exoplayer.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
