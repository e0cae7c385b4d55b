// Stand-in for androidx.core's NestedScrollingParent2: only the type, which
// OverscrollLayoutListener extends.
package androidx.core.view;

public interface NestedScrollingParent2 {
}
