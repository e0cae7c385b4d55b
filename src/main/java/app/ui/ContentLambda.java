package app.ui;

/**
 * Captures the arguments of one IndicatorContent.render call so the call can be replayed later
 * with a composer.
 */
public final class ContentLambda implements BiCallback {
    public final float thickness;
    public final float gap;
    public final int cap;
    public final long trackColor;
    public final int defaults;
    public final UiModifier modifier;
    public final int changed;
    public final long color;

    public ContentLambda(UiModifier modifier, long color, float thickness, long trackColor, int cap, float gap, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.trackColor = trackColor;
        this.cap = cap;
        this.gap = gap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked, and its value is not used. Bit 0 of changed is
        // always set before ChangeFlags.update, whatever flags were captured.
        IndicatorContent.render(this.modifier, this.color, this.thickness, this.trackColor, this.cap, this.gap, composer, ChangeFlags.update(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
