package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MediaSource;

public final class c implements Runnable {
    // Selects which listener callback to run.
    public final int e;
    /**
     * The types of f and g depend on e: a prepare listener and period id for 0, otherwise a
     * component listener and ad playback state.
     */
    public final Object f;
    public final Object g;

    public c(Object obj, int i, Object obj2) {
        this.e = i;
        this.f = obj;
        this.g = obj2;
    }

    @Override
    public final void run() {
        switch (this.e) {
            case 0:
                AdsMediaSource.AdPrepareListener.b((AdsMediaSource.AdPrepareListener) this.f, (MediaSource.MediaPeriodId) this.g);
                return;
            default:
                AdsMediaSource.ComponentListener.a((AdsMediaSource.ComponentListener) this.f, (AdPlaybackState) this.g);
                return;
        }
    }
}
