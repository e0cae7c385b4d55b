// Stand-in for appcompat's MenuBuilder: a menu's context and items, and the presenters that show
// it; only what ListMenuPresenter and its menu adapter call.
package androidx.appcompat.view.menu;

import android.content.Context;

import java.util.ArrayList;

public class MenuBuilder {
    public final Context mContext;
    private final ArrayList<MenuItemImpl> mItems = new ArrayList<>();

    public MenuBuilder(Context context) {
        mContext = context;
    }

    public ArrayList<MenuItemImpl> getNonActionItems() {
        return mItems;
    }

    public boolean hasVisibleItems() {
        return !mItems.isEmpty();
    }

    /** Shows this menu through a presenter as well. */
    public void addMenuPresenter(MenuPresenter presenter, Context menuContext) {
        presenter.initForMenu(menuContext, this);
    }

    public boolean performItemAction(MenuItemImpl item, MenuPresenter preferredPresenter, int flags) {
        return item != null && item.invoke();
    }
}
