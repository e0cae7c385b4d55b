// Stand-in for appcompat's AppCompatDelegateImpl: requests features on its window, and holds the
// panel-invalidation and action-mode popup state that PopupTask reads and writes. There is no
// action bar and there are no panel menus here.
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public final Window mWindow;
    public int mInvalidatePanelMenuFeatures;
    public boolean mInvalidatePanelMenuPosted;
    public PopupWindow mActionModePopup;
    public View mActionModeView;
    public ViewPropertyAnimatorCompat mFadeAnim;
    public boolean mSubDecorInstalled;
    public ViewGroup mSubDecor;

    public AppCompatDelegateImpl(Window window) {
        mWindow = window;
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return mWindow.requestFeature(featureId);
    }

    /** Rebuilds the panel menu of a feature; there are none here, so nothing changes. */
    public void doInvalidatePanelMenu(int featureId) {
    }
}
