// Stand-in for recyclerview's RecyclerView: the holder, adapter, recycler and item-animator members
// that RecyclerViewBridge calls. It lays nothing out and runs no item animations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class RecyclerView extends ViewGroup {
    /** The holder of each item view, recorded when the holder is made. */
    static final Map<View, ViewHolder> HOLDERS = new WeakHashMap<>();

    public ItemAnimator mItemAnimator = new DefaultItemAnimator();
    public final Recycler mRecycler = new Recycler();
    public Adapter mAdapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public static ViewHolder getChildViewHolderInt(View child) {
        return HOLDERS.get(child);
    }

    /** Keeps the view of an animating holder attached: it is put back if it was taken off. */
    public void addAnimatingView(ViewHolder holder) {
        if (holder.itemView.getParent() == null) {
            addView(holder.itemView);
        }
    }

    /** Runs the item animator's pending animations on the next frame; none run here. */
    public void postAnimationRunner() {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private boolean recyclable = true;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            HOLDERS.put(itemView, this);
        }

        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        /** Whether the adapter removed the item; adapter changes aren't tracked here, so never. */
        public boolean isRemoved() {
            return false;
        }
    }

    public abstract static class Adapter {
        public void onViewDetachedFromWindow(ViewHolder holder) {
        }
    }

    public static final class Recycler {
        /** Takes a holder out of the scrap; nothing is scrapped here. */
        public void unscrapView(ViewHolder holder) {
        }
    }

    public abstract static class ItemAnimator {
        public static class ItemHolderInfo {
            public int left;
            public int top;
        }
    }
}
