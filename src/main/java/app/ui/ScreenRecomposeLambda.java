package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of a screen made from the API client and a back action: variants 0 and 1
 * compose AppScreens.browseScreen again, 2 and 3 LiveFootballScreenKt.FootballScreen (one variant
 * per path of each screen), with the same arguments and flags.
 */
public final class ScreenRecomposeLambda implements Function2<Composer, Integer, Unit> {
    private final ApiClient client;
    private final Function0<Unit> onBack;
    private final int changed;
    private final int variant;

    public ScreenRecomposeLambda(ApiClient client, Function0<Unit> onBack, int changed, int variant) {
        this.client = client;
        this.onBack = onBack;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (variant < 2) {
            AppScreens.browseScreen(client, onBack, composer, flags);
        } else {
            LiveFootballScreenKt.FootballScreen(client, onBack, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
