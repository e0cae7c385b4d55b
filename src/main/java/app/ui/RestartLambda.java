package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * AnimatedSplash's restart lambda (kind 16, the only body the app builds): composes the splash again with the same callback and flags. Written in Java because the
 * runtime's updateChangedFlags, which compiled restart lambdas call, is internal to Kotlin callers.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Function0<Unit> onFinished;

    public RestartLambda(int changed, int kind, Function0<Unit> onFinished) {
        this.changed = changed;
        this.onFinished = onFinished;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        OverscrollConstants.AnimatedSplash(onFinished, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
