// Stand-in for appcompat's ExpandedMenuView: only the type, which ListMenuPresenter holds.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.ListView;

public final class ExpandedMenuView extends ListView {
    public ExpandedMenuView(Context context) {
        super(context);
    }
}
