/*
 * Static wrappers that pass a list view's selected-child-view enabled flag straight to the view's
 * own setter and getter.
 */
package app.ui;

import android.widget.AbsListView;

public abstract class AbsListViewHelper {
    public static void setChildSelectionEnabled(AbsListView absListView, boolean enabled) {
        absListView.setSelectedChildViewEnabled(enabled);
    }

    public static boolean isChildSelectionEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }
}
