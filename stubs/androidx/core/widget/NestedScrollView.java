// Stand-in for androidx.core's NestedScrollView: only the type, which AlertDialogController holds.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }
}
