/*
 * Runs item appearance, item disappearance and child detach on one RecyclerView, working its
 * DefaultItemAnimator directly. The appearance and disappearance paths both mark the holder not
 * recyclable. Each then either schedules a move or queues a pending addition or removal, and posts
 * the animation runner when something was scheduled. The item animator must be a
 * DefaultItemAnimator, or the cast fails.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBridge {
    public final RecyclerView recyclerView;

    public RecyclerViewBridge(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void animateAppearance(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.getClass();
        // Marks the holder not recyclable so the recycler does not reuse it while it animates.
        viewHolder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.mItemAnimator;
        boolean scheduled;
        // A move is used only when preInfo exists and the left or top changed. Pre (0,100) to post
        // (0,200) moves. A null preInfo, or the same position, fades the item in as an addition.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            scheduled = animator.animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            // Ends any running animation on this holder before alpha is set to 0 and it joins the
            // pending additions.
            animator.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0f);
            animator.mPendingAdditions.add(viewHolder);
            scheduled = true;
        }
        // recyclerView.postAnimationRunner() is called only when an animation was scheduled.
        if (scheduled) {
            recyclerView.postAnimationRunner();
        }
    }

    public void animateDisappearance(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = this.recyclerView;
        // Takes the holder out of the recycler's scrap and keeps its view attached as animating
        // while it leaves.
        recyclerView.mRecycler.unscrapView(viewHolder);
        recyclerView.addAnimatingView(viewHolder);
        viewHolder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.mItemAnimator;
        animator.getClass();
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View view = viewHolder.itemView;
        // With no postInfo, the target is the view's current position, so only a difference from
        // preInfo causes a move.
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean scheduled;
        // Removed holders, and holders whose position did not change, fade out through pending
        // removals. Others move. For example, pre (0,0) with a view now at (0,300) is laid out at
        // (0,300) and moved from (0,0).
        if (viewHolder.isRemoved() || (fromLeft == left && fromTop == top)) {
            animator.resetAnimation(viewHolder);
            animator.mPendingRemovals.add(viewHolder);
            scheduled = true;
        } else {
            // Places the view at the target with its current width and height before animateMove
            // runs from the old position.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            scheduled = animator.animateMove(viewHolder, fromLeft, fromTop, left, top);
        }
        if (scheduled) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Tells the adapter the view is detached, only when both the adapter and the holder exist, and
     * clears any view animation. removeViewAt(index) runs even when no child is found at that
     * index.
     */
    public void detachChildAt(int index) {
        RecyclerView recyclerView = this.recyclerView;
        View view = recyclerView.getChildAt(index);
        if (view != null) {
            RecyclerView.ViewHolder holderForChild = RecyclerView.getChildViewHolderInt(view);
            RecyclerView.Adapter adapter = recyclerView.mAdapter;
            if (adapter != null && holderForChild != null) {
                adapter.onViewDetachedFromWindow(holderForChild);
            }
            view.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }
}
