// Stand-in for appcompat's MenuItemImpl: a titled menu item that runs its action when invoked.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    private final CharSequence mTitle;
    private final Runnable mItemCallback;

    public MenuItemImpl(CharSequence title, Runnable itemCallback) {
        mTitle = title;
        mItemCallback = itemCallback;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public boolean invoke() {
        mItemCallback.run();
        return true;
    }
}
