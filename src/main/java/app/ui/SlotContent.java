package app.ui;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

/**
 * kind selects how payload is cast. Kind 0 expects a ContentSpec, 1 a BiCallback, 2 a Drawable,
 * and any other value a RemoteAction. The wrong payload type fails with a ClassCastException.
 */
public final class SlotContent implements TriCallback {
    public final int kind;
    public final Object payload;

    public SlotContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (kind) {
            case 0: {
                long color = ((ColorValue) o).value;
                ComposeContext composer = (ComposeContext) o2;
                int changed = ((Number) o3).intValue();
                // When neither bit 1 nor bit 2 of changed is set, the composer is asked about the
                // color. It then adds 4 if the color changed and 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= ((ComposeContextImpl) composer).hasChanged(color) ? 4 : 2;
                }
                // This test is false only when masking with 19 leaves exactly 18. For example,
                // changed 18 or 22 is false, while 20 or 19 is true.
                boolean visible = (changed & 19) != 18;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(changed & 1, visible)) {
                    ContentSpec provider = (ContentSpec) this.payload;
                    // Moves the color's flag bits three places up into the next parameter slot,
                    // keeping bits 4 to 6. For example, 4 << 3 = 32, and 32 & 112 = 32.
                    ColoredContent.render(provider.content, color, composer, changed << 3 & 112);
                } else {
                    // Skipping must close the group, so the composer stays aligned with what was
                    // recorded.
                    impl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ContentScope scope = (ContentScope) o;
                ComposeContext composer = (ComposeContext) o2;
                int changed = ((Number) o3).intValue();
                // Cases other than 0 mask with 17 and never ask the composer about the color.
                boolean visible = (changed & 17) != 16;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                // The payload callback is always invoked with changed flags 0.
                if (impl.shouldExecute(changed & 1, visible)) {
                    ((BiCallback) this.payload).invoke(composer, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                long color = ((ColorValue) o).value;
                ComposeContext composer = (ComposeContext) o2;
                int changed = ((Number) o3).intValue();
                boolean visible = (changed & 17) != 16;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(changed & 1, visible)) {
                    ActionIcons.DEFAULT.fromDrawable((Drawable) this.payload, composer, 48);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                long color = ((ColorValue) o).value;
                ComposeContext composer = (ComposeContext) o2;
                int changed = ((Number) o3).intValue();
                boolean visible = (changed & 17) != 16;
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(changed & 1, visible)) {
                    ActionIcons.DEFAULT.fromIcon(((RemoteAction) this.payload).getIcon(), composer, 48);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
