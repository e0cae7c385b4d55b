// Stand-in for media3's C: the constants that the stand-in's own code uses.
package androidx.media3.common;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** A length that is not known. */
    public static final int LENGTH_UNSET = -1;
    /** What a read returns at the end of the input. */
    public static final int RESULT_END_OF_INPUT = -1;
    /** The track type of text (subtitles). */
    public static final int TRACK_TYPE_TEXT = 3;

    private C() {}
}
