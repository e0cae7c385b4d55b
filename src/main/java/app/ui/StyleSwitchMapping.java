/*
 * Builds a table once, when the class loads. It is sized to StyleKind's values and maps slot 0 to
 * 1 and slot 1 to 2, leaving any other slots 0.
 */
package app.ui;

abstract public class StyleSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StyleKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
