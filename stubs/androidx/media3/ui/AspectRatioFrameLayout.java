// Stand-in for media3's AspectRatioFrameLayout: the resize modes that PlayerView takes. Nothing is laid out to
// a video's aspect ratio here.
package androidx.media3.ui;

public final class AspectRatioFrameLayout {
    /** Fits the video inside the view, keeping its aspect ratio. */
    public static final int RESIZE_MODE_FIT = 0;
    /** Stretches the video to the view. */
    public static final int RESIZE_MODE_FILL = 3;
    /** Fills the view, keeping the aspect ratio and cropping the rest. */
    public static final int RESIZE_MODE_ZOOM = 4;

    private AspectRatioFrameLayout() {}
}
