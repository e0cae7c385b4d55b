/*
 * Builds an int table once, when the class loads. It is sized to LayoutState's values and holds 1
 * at slot 4 and 0 everywhere else, for switch lookups.
 */
package app.ui;

import androidx.compose.ui.node.LayoutNode.LayoutState;

abstract public class MeasuringSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LayoutState.values().length];
        try {
            LayoutState state = LayoutState.Measuring;
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
