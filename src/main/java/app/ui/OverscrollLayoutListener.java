/*
 * Nested-scrolling parent that can also lay out a parent's children from given bounds, layout
 * direction and an int array.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.core.view.NestedScrollingParent2;

public interface OverscrollLayoutListener extends NestedScrollingParent2 {
    void layoutChildren(ViewGroup parent, int l, int t, int r, int b, int layoutDirection, int[] updatedHierarchy);
}
