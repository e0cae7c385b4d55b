/*
 * Holds a tab pill's label, selection, click and flags so that the Compose runtime can call the
 * pill again when its scope recomposes. invoke picks the pill by variant and passes the composer
 * it is given.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of a screen's tab pill: variant 0 composes AppScreens.tabButton again, 1
 * LiveFootballScreenKt.filterChip, 2 LiveTvKt.TabButton, with the same arguments and flags.
 */
public final class TabButtonLambda implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final Function0<Unit> onClick;
    private final int changed;
    private final int variant;

    public TabButtonLambda(String label, boolean selected, Function0<Unit> onClick, int changed, int variant) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Or-ing in 1 sets the lowest changed bit, which Compose reads as a forced recomposition.
        // updateChangedFlags then converts the captured flags for the restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any variant other than 0 or 1 goes to LiveTvKt.TabButton.
        if (variant == 0) {
            AppScreens.tabButton(label, selected, onClick, composer, flags);
        } else if (variant == 1) {
            LiveFootballScreenKt.filterChip(label, selected, onClick, composer, flags);
        } else {
            LiveTvKt.TabButton(label, selected, onClick, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
