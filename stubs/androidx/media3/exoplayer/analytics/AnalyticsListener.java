// Stand-in for media3's AnalyticsListener: the callbacks that the bundled analytics events (app/ui/AnalyticsEvent,
// AnalyticsEventDispatch, AnalyticsExceptionEvent) reach through DefaultAnalyticsCollector.
package androidx.media3.exoplayer.analytics;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * EventTime below is empty in this stub, unlike media3's, whose EventTime carries the event's
 * realtime, timeline, window index and playback position.
 */
public interface AnalyticsListener {
    /** When an event happened. */
    final class EventTime {
    }

    default void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {}

    default void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {}

    default void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {}

    default void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {}

    default void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    default void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}

    default void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {}

    default void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {}

    default void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {}

    default void onDrmSessionManagerError(EventTime eventTime, Exception error) {}
}
