// Stand-in for media3's MimeTypes: the subtitle types that the player screen names.
package androidx.media3.common;

public final class MimeTypes {
    public static final String TEXT_VTT = "text/vtt";
    public static final String APPLICATION_SUBRIP = "application/x-subrip";

    private MimeTypes() {}
}
