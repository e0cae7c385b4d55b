/*
 * Packs one analytics event's time, window index, position and duration so that a ListenerSet can
 * deliver it to each AnalyticsListener. The kind chosen at construction decides which of two
 * static DefaultAnalyticsCollector routines receives those values.
 */
package app.ui;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;
    public final int kind;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long durationMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Kind 0 goes to c; every other value, negatives included, goes to q.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.c(this.eventTime, this.windowIndex, this.positionMs, this.durationMs, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.q(this.eventTime, this.windowIndex, this.positionMs, this.durationMs, (AnalyticsListener) listener);
                return;
        }
    }
}
