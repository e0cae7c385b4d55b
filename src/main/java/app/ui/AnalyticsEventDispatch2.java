package app.ui;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * One class carries four exception events. The variant picks which DefaultAnalyticsCollector
 * method runs, and every variant above 2 goes to the last one.
 */
public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final int variant;
    public final Exception exception;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Exception exc = this.exception;
                DefaultAnalyticsCollector.k(this.eventTime, exc, (AnalyticsListener) obj);
                break;
            case 1:
                Exception exc2 = this.exception;
                DefaultAnalyticsCollector.d0(this.eventTime, exc2, (AnalyticsListener) obj);
                break;
            case 2:
                Exception exc3 = this.exception;
                DefaultAnalyticsCollector.Y(this.eventTime, exc3, (AnalyticsListener) obj);
                break;
            default:
                Exception exc4 = this.exception;
                DefaultAnalyticsCollector.l0(this.eventTime, exc4, (AnalyticsListener) obj);
                break;
        }
    }
}
