// Stand-in for appcompat's AppCompatDialog: a Dialog whose delegate requests its window features.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    private AppCompatDelegate delegate;

    public AppCompatDialog(Context context) {
        super(context);
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(getWindow());
        }
        return delegate;
    }
}
