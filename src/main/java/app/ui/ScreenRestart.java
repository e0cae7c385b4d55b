package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * LiveTvScreen's restart lambda (variant 0 on the list path, 1 on the player path): composes the
 * screen again with the same arguments and flags. The restart lambdas are Java because the
 * runtime's updateChangedFlags, which compiled restart lambdas call, is internal to Kotlin callers.
 */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    private final ApiClient client;
    private final Function0<Unit> onBack;
    private final int initialTab;
    private final int changed;

    public ScreenRestart(ApiClient client, Function0<Unit> onBack, int initialTab, int changed, int variant) {
        this.client = client;
        this.onBack = onBack;
        this.initialTab = initialTab;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        LiveTvKt.LiveTvScreen(client, onBack, initialTab, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
