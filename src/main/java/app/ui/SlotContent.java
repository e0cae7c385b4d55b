/*
 * Builds a three-argument composable lambda (value, composer, changed flags) whose body depends on
 * kind. Kind 0 renders ContentSpec content in the given color. Kind 1 calls a stored two-argument
 * composable. Kind 2 shows an icon from a Drawable. Any other kind shows the icon of a
 * RemoteAction. Each branch skips its group when the changed bits allow skipping and the composer
 * agrees.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

public final class SlotContent implements Function3 {
    public final int kind;
    public final Object payload;

    public SlotContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                long color = Color.unbox(arg);
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When neither bit of mask 6 is set, the composer is asked about the color: 4 if
                // it changed, 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(color) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. A result of 18 allows skipping. Changed 18 gives
                // 18, so skip is possible. Changed 20 gives 16, so the content runs.
                boolean visible = (changed & 19) != 18;
                if (composer.shouldExecute(visible, changed & 1)) {
                    ContentSpec provider = (ContentSpec) this.payload;
                    // Shifts the caller's bits 1 to 3 into bits 4 to 6. Changed 4 passes 32.
                    ColoredContent.render(provider.content, color, composer, changed << 3 & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentScope scope = (ContentScope) arg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Mask 17 keeps bits 0 and 4. Only 16, meaning bit 4 set and bit 0 clear, lets the
                // composer skip.
                boolean visible = (changed & 17) != 16;
                if (composer.shouldExecute(visible, changed & 1)) {
                    ((Function2) this.payload).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long color = Color.unbox(arg);
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean visible = (changed & 17) != 16;
                if (composer.shouldExecute(visible, changed & 1)) {
                    // Passes flags 48 to the icon call. The same value is used for the
                    // RemoteAction icon below.
                    ActionIcons.DEFAULT.fromDrawable((Drawable) this.payload, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                long color = Color.unbox(arg);
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean visible = (changed & 17) != 16;
                if (composer.shouldExecute(visible, changed & 1)) {
                    ActionIcons.DEFAULT.fromIcon(((RemoteAction) this.payload).getIcon(), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
