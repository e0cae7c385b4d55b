// Stand-in for appcompat's SubMenuBuilder: a menu with the header that its dialog shows.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class SubMenuBuilder extends MenuBuilder {
    public CharSequence mHeaderTitle;
    public Drawable mHeaderIcon;
    public View mHeaderView;

    public SubMenuBuilder(Context context) {
        super(context);
    }
}
