package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MediaSource;

public final class AdsListenerRunnable implements Runnable {
    // Selects which listener callback to run.
    public final int callback;
    /**
     * The types of listener and argument depend on callback: a prepare listener and period id for 0, otherwise a
     * component listener and ad playback state.
     */
    public final Object listener;
    public final Object argument;

    public AdsListenerRunnable(Object listener, int callback, Object argument) {
        this.callback = callback;
        this.listener = listener;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.callback) {
            case 0:
                AdsMediaSource.AdPrepareListener.handlePrepareComplete((AdsMediaSource.AdPrepareListener) this.listener, (MediaSource.MediaPeriodId) this.argument);
                return;
            default:
                AdsMediaSource.ComponentListener.handleAdPlaybackState((AdsMediaSource.ComponentListener) this.listener, (AdPlaybackState) this.argument);
                return;
        }
    }
}
