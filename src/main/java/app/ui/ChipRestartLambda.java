/*
 * Holds the eight values one Chip call received as final fields set once, and implements raw
 * Function2 so Compose can run the chip again with a Composer and an Integer. invoke forwards the
 * values unchanged, in the constructor's order.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls FlagUtils.Chip again with the arguments captured at construction.
 */
public final class ChipRestartLambda implements Function2 {
    public final Source source;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean selected;
    public final long duration;
    public final float elevation;
    public final Modifier modifier;
    public final int changed;

    public ChipRestartLambda(
        Source source,
        boolean enabled,
        MutableInteractionSource interactionSource,
        boolean selected,
        long duration,
        float elevation,
        Modifier modifier,
        int changed
    ) {
        this.source = source;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.duration = duration;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object forceObject) {
        // A non-Composer first argument or a non-Integer second argument throws
        // ClassCastException, and a null second argument throws NullPointerException from
        // getClass, so Chip never runs with such arguments.
        Composer composer = (Composer) composerObject;
        ((Integer) forceObject).getClass();
        // Bit 0 of changed is always forced on before updateChangedFlags.
        FlagUtils.Chip(this.source, this.enabled, this.interactionSource, this.selected, this.duration, this.elevation, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 is raw here, so invoke returns Object and hands back Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
