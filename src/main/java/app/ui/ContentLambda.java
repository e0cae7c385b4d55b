package app.ui;

import androidx.compose.material3.ControlsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of one CircularProgressIndicator call so the call can be replayed later
 * with a composer.
 */
public final class ContentLambda implements Function2 {
    public final float thickness;
    public final float gap;
    public final int cap;
    public final long trackColor;
    public final int defaults;
    public final Modifier modifier;
    public final int changed;
    public final long color;

    public ContentLambda(Modifier modifier, long color, float thickness, long trackColor, int cap, float gap, int changed, int defaults) {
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
    public final Object invoke(Object composerObject, Object forceObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) forceObject).getClass();
        // The second argument is only null-checked, and its value is not used. Bit 0 of changed is
        // always set before updateChangedFlags, whatever flags were captured.
        ControlsKt.CircularProgressIndicator(this.modifier, this.color, this.thickness, this.trackColor, this.cap, this.gap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
