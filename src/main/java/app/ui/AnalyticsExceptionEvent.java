/*
 * Implements ListenerSet.Event so a listener set can deliver one stored event time and exception
 * to each listener: invoke casts the listener to AnalyticsListener and passes all three to the
 * static DefaultAnalyticsCollector method that variant selects.
 */
package app.ui;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * One class carries four exception events. The variant picks which DefaultAnalyticsCollector
 * method runs, and every variant above 2 goes to the last one.
 */
public final class AnalyticsExceptionEvent implements ListenerSet.Event {
    public final int variant;
    public final Exception exception;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsExceptionEvent(AnalyticsListener.EventTime eventTime, Exception exception, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object listener) {
        // Negative variants also fall to the default branch, so a variant of 7 and a variant of -1
        // both call l0.
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the set holds a listener that is not an
                // AnalyticsListener.
                DefaultAnalyticsCollector.k(this.eventTime, this.exception, (AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, this.exception, (AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.Y(this.eventTime, this.exception, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.l0(this.eventTime, this.exception, (AnalyticsListener) listener);
                break;
        }
    }
}
