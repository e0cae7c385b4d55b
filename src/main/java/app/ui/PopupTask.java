/*
 * Runs one of two deferred UI steps on an AppCompatDelegateImpl, chosen by mode. Mode 0 flushes
 * pending panel-menu invalidations recorded in the delegate's feature bit mask. Any other mode
 * shows the action-mode popup and reveals its view, fading it in when the sub-decor is already
 * laid out.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupTask implements Runnable {
    public final int mode;
    public final AppCompatDelegateImpl popup;

    public PopupTask(AppCompatDelegateImpl popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Bit 1 invalidates feature 0 and bit 4096 invalidates feature 108; both can run
                // in one pass.
                if ((this.popup.mInvalidatePanelMenuFeatures & 1) != 0) {
                    this.popup.doInvalidatePanelMenu(0);
                }
                if ((this.popup.mInvalidatePanelMenuFeatures & 4096) != 0) {
                    this.popup.doInvalidatePanelMenu(108);
                }
                // Clearing the posted flag and the mask afterwards lets the next invalidation
                // request be recorded and posted again.
                this.popup.mInvalidatePanelMenuPosted = false;
                this.popup.mInvalidatePanelMenuFeatures = 0;
                break;
            default:
                // 55 = top | fill-horizontal gravity
                this.popup.mActionModePopup.showAtLocation(this.popup.mActionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                AppCompatDelegateImpl delegate = this.popup;
                // Any running fade is cancelled first so that two animations never drive the
                // view's alpha at once.
                ViewPropertyAnimatorCompat runningAnimation = delegate.mFadeAnim;
                if (runningAnimation != null) {
                    runningAnimation.cancel();
                }
                if (delegate.mSubDecorInstalled) {
                    View decorRoot = delegate.mSubDecor;
                    // The fade runs only when the sub-decor is installed and laid out; otherwise
                    // the view is shown at full opacity at once.
                    if (decorRoot != null && decorRoot.isLaidOut()) {
                        delegate.mActionModeView.setAlpha(0.0f);
                        ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(delegate.mActionModeView);
                        fadeIn.alpha(1.0f);
                        delegate.mFadeAnim = fadeIn;
                        fadeIn.setListener(new FadeListener(0, this));
                        // Returning here leaves the view's visibility unchanged; the listener
                        // attached to the animation receives its events.
                        return;
                    }
                }
                delegate.mActionModeView.setAlpha(1.0f);
                delegate.mActionModeView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
