package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of a screen's stream player: variant 0 composes AppScreens.videoPlayer again, 1
 * LiveFootballScreenKt.playStream, 2 LiveTvKt.VideoPlayer, with the same arguments and flags.
 */
public final class VideoScreenLambda implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String url;
    private final Function0<Unit> onBack;
    private final Function1 onError;
    private final int changed;
    private final int variant;

    public VideoScreenLambda(String title, String url, Function0<Unit> onBack, Function1 onError, int changed, int variant) {
        this.title = title;
        this.url = url;
        this.onBack = onBack;
        this.onError = onError;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (variant == 0) {
            AppScreens.videoPlayer(title, url, onBack, onError, composer, flags);
        } else if (variant == 1) {
            LiveFootballScreenKt.playStream(title, url, onBack, onError, composer, flags);
        } else {
            LiveTvKt.VideoPlayer(title, url, onBack, onError, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
