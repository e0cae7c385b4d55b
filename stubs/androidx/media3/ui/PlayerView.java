// Stand-in for media3's PlayerView: a FrameLayout that holds its player and the controller settings the app
// sets. Nothing is drawn; showing or hiding the controller only tells the visibility listener.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    /** Told when the playback controls show or hide. */
    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    @Nullable private Player player;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    @Nullable private ControllerVisibilityListener controllerVisibilityListener;
    private boolean controllerVisible;

    public PlayerView(Context context) {
        super(context);
    }

    /** The player shown, or null to detach it. */
    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    /** Whether playback controls are offered; turning them off hides them. */
    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            hideController();
        }
    }

    public boolean getUseController() {
        return useController;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    /** One of the AspectRatioFrameLayout.RESIZE_MODE_ constants. */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setControllerVisibilityListener(@Nullable ControllerVisibilityListener listener) {
        controllerVisibilityListener = listener;
    }

    public void showController() {
        if (useController) {
            setControllerVisible(true);
        }
    }

    public void hideController() {
        setControllerVisible(false);
    }

    /**
     * For the stand-in driver's screen tree: the player's state, position, speed and media, and the
     * resize mode, e.g. "PlayerView READY 12s 1.5x zoom http://127.0.0.1:8080/media/a.mp4".
     */
    @Override
    public String toString() {
        if (player == null) {
            return "PlayerView";
        }
        String[] states = {"", "IDLE", "BUFFERING", "READY", "ENDED"};
        MediaItem item = player.getCurrentMediaItem();
        return "PlayerView " + states[player.getPlaybackState()] + " " + player.getCurrentPosition() / 1000 + "s "
                + player.getPlaybackParameters().speed + "x " + (resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM ? "zoom" : "fit")
                + (item != null && item.localConfiguration != null ? " " + item.localConfiguration.uri : "");
    }

    private void setControllerVisible(boolean visible) {
        if (visible != controllerVisible) {
            controllerVisible = visible;
            if (controllerVisibilityListener != null) {
                controllerVisibilityListener.onVisibilityChanged(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
