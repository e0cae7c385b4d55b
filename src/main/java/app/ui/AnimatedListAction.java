package app.ui;

import java.util.Collection;
import java.util.List;

public final class AnimatedListAction implements ArgCallback {
    public final int mode;
    public final int offset;

    public final Object payload;

    /**
     * mode 0 expects a ListPrefetch payload, mode 1 a Collection, and any other mode an
     * ItemAnimationState.
     */
    public AnimatedListAction(int n, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.offset = n;
    }



    public AnimatedListAction(int offset, Collection collection) {
        this.mode = 1;
        this.offset = offset;
        this.payload = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                ListPrefetch prefetch = (ListPrefetch) this.payload;
                PrefetchRequest request = (PrefetchRequest) obj;
                PrefetchHandle handle = prefetch.handle;
                SnapshotFrame frame = SnapshotScope.current();
                ArgCallback observer = frame != null ? frame.readObserver() : null;
                SnapshotScope.leave(frame, SnapshotScope.enter(frame), observer);
                handle.getClass();
                int count = request.count;
                // A count of -1 means two items. For example, offset 5 with count -1 schedules
                // items 5 and 6.
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    request.schedule(this.offset + i);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Collection collection = (Collection) this.payload;
                // Inserts the collection at offset and returns addAll's Boolean result, not Unit.
                return ((List) obj).addAll(this.offset, collection);
            }
            default: {
                ItemAnimationState state = (ItemAnimationState) this.payload;
                LayerScope scope = (LayerScope) obj;
                Checks.checkParameter(scope, "$this$graphicsLayer");
                EasingCurve easing = OverscrollConstants.easeOutCurve;
                float progress = state.progress.getFloatValue();
                int i = this.offset;
                // Each item's fade window starts 0.035 later than the previous item's. For
                // example, item 2 runs from progress 0.51 to 0.71, and item 0 runs from 0.44 to
                // 0.64.
                float l = OverscrollConstants.progressBetween(progress, (0.035f * ((float) i)) + 0.44f, (((float) i) * 0.035f) + 0.64f);
                float g = easing.transform(l);
                scope.setAlpha(g);
                // The item slides up from 28 dp below its place to 0 as the eased value goes from
                // 0 to 1.
                scope.setTranslationY(scope.density.getDensity() * 28 * (1.0f - g));
                return UnitValue.INSTANCE;
            }
        }
    }
}
