/*
 * Implements Function2 over a Composer and an Integer so Compose can run BallonDorScreen again,
 * keeping the two callbacks and the caller's changed flags between runs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * LiveTvKt.BallonDorScreen's restart lambda (variant 13): composes the card again with the same
 * callbacks and flags.
 */
public final class CallbackPairLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Function0<Unit> onOpen;
    private final Function0<Unit> onBack;

    public CallbackPairLambda(int changed, int variant, Function0<Unit> onOpen, Function0<Unit> onBack) {
        this.changed = changed;
        this.onOpen = onOpen;
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Or-ing 1 sets bit 0 before updateChangedFlags, so a changed of 4 is passed on as 5.
        LiveTvKt.BallonDorScreen(onOpen, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
