package androidx.media3.exoplayer.source.preload;

import com.google.common.base.Predicate;

public final class a implements Predicate {
    // Selects which preload status check to apply.
    public final int e;

    public a(int i) {
        this.e = i;
    }

    @Override
    public final boolean apply(Object obj) {
        int i = this.e;
        DefaultPreloadManager.Status status = (DefaultPreloadManager.Status) obj;
        // The Status cast happens before the switch, so a wrong argument type fails whichever
        // check is selected.
        switch (i) {
            case 0:
                return DefaultPreloadManager.SourcePreloadControl.b(status);
            default:
                return DefaultPreloadManager.SourcePreloadControl.c(status);
        }
    }
}
