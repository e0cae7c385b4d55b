// Stand-in for media3's DecoderCounters: the type that the bundled analytics events (app/ui/AnalyticsEvent.java)
// hand on. Nothing is decoded here.
package androidx.media3.exoplayer;

public final class DecoderCounters {
}
