package androidx.media3.exoplayer.source.ads;

/**
 * One Runnable class serves both callbacks. The same source and listener pair goes to whichever
 * callback the selector names.
 */
public final class a implements Runnable {
    public final AdsMediaSource f;
    public final AdsMediaSource.ComponentListener g;
    // Selects which AdsMediaSource callback to run.
    public final int e;

    public a(AdsMediaSource adsMediaSource, AdsMediaSource.ComponentListener componentListener, int i) {
        this.e = i;
        this.f = adsMediaSource;
        this.g = componentListener;
    }

    @Override
    public final void run() {
        switch (this.e) {
            case 0:
                AdsMediaSource.b(this.f, this.g);
                return;
            // Every value other than 0 runs the second callback, not only 1.
            default:
                AdsMediaSource.c(this.f, this.g);
                return;
        }
    }
}
