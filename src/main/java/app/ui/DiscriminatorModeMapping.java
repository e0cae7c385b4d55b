package app.ui;

public abstract class DiscriminatorModeMapping {
    /**
     * Indexed by DiscriminatorMode ordinal, this gives case numbers 1 to 3. Any other constant
     * maps to 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DiscriminatorMode.values().length];
        // A constant missing at run time is skipped, leaving its slot at 0.
        try {
            mapping[DiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
