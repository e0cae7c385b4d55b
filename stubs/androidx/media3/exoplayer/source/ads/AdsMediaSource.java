// Stand-in for media3's AdsMediaSource. Ads are not served here and no ads loader is rebuilt: the callbacks that
// the bundled Runnables (source/ads/AdsLoaderRunnable.java, AdsListenerRunnable.java) run have nothing to start, stop or tell.
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MediaSource;

public final class AdsMediaSource {
    private AdsMediaSource() {}

    /** Starts the ads loader for the source. */
    static void startAdsLoader(AdsMediaSource source, ComponentListener listener) {
    }

    /** Stops the ads loader of the source. */
    static void stopAdsLoader(AdsMediaSource source, ComponentListener listener) {
    }

    static final class ComponentListener {
        /** Hands the ads loader's new ad playback state to the source. */
        static void handleAdPlaybackState(ComponentListener listener, AdPlaybackState adPlaybackState) {
        }
    }

    static final class AdPrepareListener {
        /** Tells the ads loader that the ad of the period is prepared. */
        static void handlePrepareComplete(AdPrepareListener listener, MediaSource.MediaPeriodId mediaPeriodId) {
        }
    }
}
