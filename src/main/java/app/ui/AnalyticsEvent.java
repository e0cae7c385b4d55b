/*
 * Listener-set event that holds an event time, decoder counters and a type code. When invoked for
 * one listener, it forwards all three to one of four static DefaultAnalyticsCollector helpers.
 */
package app.ui;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final DecoderCounters counters;
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.counters = counters;
    }

    @Override
    public final void invoke(Object listener) {
        // Types 0, 1 and 2 each select their own helper. Every other value, negative ones
        // included, takes the default branch. The listener is cast to AnalyticsListener, so a
        // listener of any other type throws ClassCastException.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.J(this.eventTime, this.counters, (AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.C(this.eventTime, this.counters, (AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.S(this.eventTime, this.counters, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.B(this.eventTime, this.counters, (AnalyticsListener) listener);
                break;
        }
    }
}
