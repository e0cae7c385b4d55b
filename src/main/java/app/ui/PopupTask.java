package app.ui;

import android.view.View;

/**
 * Mode 0 flushes pending panel invalidations. Any other mode shows the popup, with a fade-in when
 * possible.
 */
public final class PopupTask implements Runnable {
    public final int mode;
    public final WindowDelegate popup;

    public PopupTask(WindowDelegate popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Flag bit 1 maps to panel 0 and flag bit 4096 maps to panel 108. Other bits are
                // dropped when the flags are cleared.
                if ((this.popup.pendingInvalidateFlags & 1) != 0) {
                    this.popup.invalidatePanel(0);
                }
                if ((this.popup.pendingInvalidateFlags & 4096) != 0) {
                    this.popup.invalidatePanel(108);
                }
                // Clearing the posted flag lets the next invalidation post this task again.
                this.popup.invalidatePosted = false;
                this.popup.pendingInvalidateFlags = 0;
                break;
            default:
                // 55 = top | fill-horizontal gravity
                this.popup.popupWindow.showAtLocation(this.popup.modeView, 55, 0, 0);
                WindowDelegate delegate = this.popup;
                ViewAnimation runningAnimation = delegate.modeAnimator;
                // Cancelling first stops an earlier fade from overwriting the alpha set below.
                if (runningAnimation != null) {
                    runningAnimation.cancel();
                }
                if (delegate.decorInstalled) {
                    View decorRoot = delegate.decorRoot;
                    // A fade is used only once the decor root is laid out. Otherwise the view is
                    // shown at full alpha straight away.
                    if (decorRoot != null && decorRoot.isLaidOut()) {
                        delegate.modeView.setAlpha(0.0f);
                        ViewAnimation fadeIn = ViewAnimations.animate(delegate.modeView);
                        fadeIn.alpha(1.0f);
                        delegate.modeAnimator = fadeIn;
                        fadeIn.setListener(new FadeListener(0, this));
                        return;
                    }
                }
                delegate.modeView.setAlpha(1.0f);
                delegate.modeView.setVisibility(0);
                break;
        }
    }
}
