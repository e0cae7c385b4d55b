// Stand-in for media3's DefaultPreloadManager: the preload status and the two stage checks that the bundled
// predicate (source/preload/PreloadStagePredicate.java) calls. Nothing is preloaded here.
package androidx.media3.exoplayer.source.preload;

public final class DefaultPreloadManager {
    private DefaultPreloadManager() {}

    /** How far a source is to be preloaded. */
    public static final class Status {
        public static final int STAGE_SOURCE_PREPARED = 0;
        public static final int STAGE_TRACKS_SELECTED = 1;

        private final int stage;

        public Status(int stage) {
            this.stage = stage;
        }

        public int getStage() {
            return stage;
        }
    }

    static final class SourcePreloadControl {
        private SourcePreloadControl() {}

        /** Whether preloading goes on once the source is prepared. */
        static boolean continuesAfterSourcePrepared(Status status) {
            return status.getStage() > Status.STAGE_SOURCE_PREPARED;
        }

        /** Whether preloading goes on once the tracks are selected. */
        static boolean continuesAfterTracksSelected(Status status) {
            return status.getStage() > Status.STAGE_TRACKS_SELECTED;
        }
    }
}
