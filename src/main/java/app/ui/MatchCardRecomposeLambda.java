/*
 * Re-runs matchCard with the captured match, enabled flag, click handler and change flags when
 * Compose restarts the card's scope; the force argument is ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** LiveFootballScreenKt.matchCard's restart lambda: composes the card again with the same arguments and flags. */
public final class MatchCardRecomposeLambda implements Function2<Composer, Integer, Unit> {
    private final FootballMatch match;
    private final boolean enabled;
    private final Function0<Unit> onClick;
    private final int changed;

    public MatchCardRecomposeLambda(FootballMatch match, boolean enabled, Function0<Unit> onClick, int changed) {
        this.match = match;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The `| 1` bit forces the card to recompose instead of skipping; updateChangedFlags then
        // adjusts the stored flags for the restart.
        LiveFootballScreenKt.matchCard(match, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
