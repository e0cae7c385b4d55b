/*
 * Runnable that calls a static AdsMediaSource method with the stored source and listener. Callback
 * 0 runs startAdsLoader and any other value runs stopAdsLoader, so each instance performs one
 * action that is fixed when it is built.
 */
package androidx.media3.exoplayer.source.ads;

public final class AdsLoaderRunnable implements Runnable {
    public final AdsMediaSource source;
    public final AdsMediaSource.ComponentListener listener;
    // Selects which AdsMediaSource callback to run.
    public final int callback;

    public AdsLoaderRunnable(AdsMediaSource source, AdsMediaSource.ComponentListener listener, int callback) {
        this.callback = callback;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.callback) {
            case 0:
                AdsMediaSource.startAdsLoader(this.source, this.listener);
                return;
            default:
                AdsMediaSource.stopAdsLoader(this.source, this.listener);
                return;
        }
    }
}
