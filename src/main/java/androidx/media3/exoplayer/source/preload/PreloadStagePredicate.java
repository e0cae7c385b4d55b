/*
 * Guava predicate over DefaultPreloadManager.Status that delegates to SourcePreloadControl. Check
 * 0 tests continuesAfterSourcePrepared and any other value tests continuesAfterTracksSelected.
 */
package androidx.media3.exoplayer.source.preload;

import com.google.common.base.Predicate;

public final class PreloadStagePredicate implements Predicate {
    // Selects which preload status check to apply.
    public final int check;

    public PreloadStagePredicate(int check) {
        this.check = check;
    }

    @Override
    public final boolean apply(Object obj) {
        // The cast runs before the switch, so a non-Status input throws ClassCastException
        // whatever the check is.
        DefaultPreloadManager.Status status = (DefaultPreloadManager.Status) obj;
        switch (this.check) {
            case 0:
                return DefaultPreloadManager.SourcePreloadControl.continuesAfterSourcePrepared(status);
            default:
                return DefaultPreloadManager.SourcePreloadControl.continuesAfterTracksSelected(status);
        }
    }
}
