// Stand-in for media3's DefaultAnalyticsCollector: the event bodies that the bundled analytics events call under
// their shrunk names, each handing its event on to one AnalyticsListener callback. Nothing here collects events.
// Which shrunk name is which callback is not shown by the first commit; they follow the events' case order.
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.DecoderCounters;

public final class DefaultAnalyticsCollector {
    private DefaultAnalyticsCollector() {}

    public static void J(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        listener.onAudioEnabled(eventTime, counters);
    }

    public static void C(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        listener.onAudioDisabled(eventTime, counters);
    }

    public static void S(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        listener.onVideoEnabled(eventTime, counters);
    }

    public static void B(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        listener.onVideoDisabled(eventTime, counters);
    }

    public static void c(AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, AnalyticsListener listener) {
        listener.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    public static void q(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate, AnalyticsListener listener) {
        listener.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }

    public static void k(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onAudioSinkError(eventTime, error);
    }

    public static void d0(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onAudioCodecError(eventTime, error);
    }

    public static void Y(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onVideoCodecError(eventTime, error);
    }

    public static void l0(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onDrmSessionManagerError(eventTime, error);
    }
}
