/*
 * Wraps three unrelated actions in one Function1, chosen by mode when it is built. Mode 0
 * schedules nested prefetch of items starting at offset. Mode 1 inserts the held collection into
 * the argument list at offset. Any other mode sets a graphics layer's alpha and vertical shift
 * from a splash progress value. The payload's runtime type must match the mode, or invoke fails
 * with ClassCastException. offset is a start index in modes 0 and 1 and a stagger step in the last
 * mode.
 */
package app.ui;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class AnimatedListAction implements Function1 {
    public final int mode;
    public final int offset;

    public final Object payload;

    /**
     * mode 0 expects a ListPrefetch payload, mode 1 a Collection, and any other mode an
     * SplashState.
     */
    public AnimatedListAction(int offset, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.offset = offset;
    }



    /**
     * Fixes mode 1, so invoke inserts this collection into the list it receives.
     */
    public AnimatedListAction(int offset, Collection collection) {
        this.mode = 1;
        this.offset = offset;
        this.payload = collection;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            case 0: {
                ListPrefetch prefetch = (ListPrefetch) this.payload;
                NestedPrefetchScope request = (NestedPrefetchScope) argument;
                PrefetchHandle handle = prefetch.handle;
                Snapshot frame = Snapshot.Companion.getCurrentThreadSnapshot();
                Function1 observer = frame != null ? frame.getReadObserver() : null;
                Snapshot.Companion.restoreNonObservable(frame, Snapshot.Companion.makeCurrentNonObservable(frame), observer);
                // Throws NullPointerException when the prefetch has no handle, before any item is
                // scheduled.
                handle.getClass();
                int count = request.getNestedPrefetchItemCount();
                // A count of -1 means the request gave no count, so two items are scheduled. For
                // example, offset 5 schedules items 5 and 6.
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    request.schedulePrefetch(this.offset + i);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Collection collection = (Collection) this.payload;
                // Returns the Boolean from List.addAll. offset must lie between 0 and the list
                // size, or the list throws IndexOutOfBoundsException.
                return ((List) argument).addAll(this.offset, collection);
            }
            default: {
                SplashState state = (SplashState) this.payload;
                GraphicsLayerScope scope = (GraphicsLayerScope) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                Easing easing = OverscrollConstants.emphasizedCurve;
                float progress = state.progress.getFloatValue();
                // Each offset step moves the window by 0.035, and its width stays 0.2. Offset 0
                // uses 0.44 to 0.64, and offset 2 uses 0.51 to 0.71, so later items appear later.
                float fraction = OverscrollConstants.fractionBetween(progress, (0.035f * this.offset) + 0.44f, (this.offset * 0.035f) + 0.64f);
                float eased = easing.transform(fraction);
                scope.setAlpha(eased);
                // The shift is 28 dp turned to pixels by density, scaled by what remains of the
                // animation. At eased 0 with density 2 it is 56 px down. At eased 1 it is 0.
                scope.setTranslationY(scope.getDensity() * 28 * (1.0f - eased));
                return Unit.INSTANCE;
            }
        }
    }
}
