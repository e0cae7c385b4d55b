// Stand-in for media3's DefaultLoadControl: the buffer durations, checked as media3 checks them. Nothing is
// buffered here.
package androidx.media3.exoplayer;

public final class DefaultLoadControl {
    private DefaultLoadControl() {}

    public static final class Builder {
        /**
         * Buffer durations in ms. The minimum must be at least both start values, and the maximum at least the
         * minimum.
         */
        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
            check(bufferForPlaybackMs >= 0 && bufferForPlaybackAfterRebufferMs >= 0, "buffer for playback must not be negative");
            check(minBufferMs >= bufferForPlaybackMs && minBufferMs >= bufferForPlaybackAfterRebufferMs, "minBufferMs must be at least the buffers for playback");
            check(maxBufferMs >= minBufferMs, "maxBufferMs must be at least minBufferMs");
            return this;
        }

        public Builder setPrioritizeTimeOverSizeThresholds(boolean prioritizeTimeOverSizeThresholds) {
            return this;
        }

        public DefaultLoadControl build() {
            return new DefaultLoadControl();
        }

        private static void check(boolean condition, String message) {
            if (!condition) {
                throw new IllegalArgumentException(message);
            }
        }
    }
}
