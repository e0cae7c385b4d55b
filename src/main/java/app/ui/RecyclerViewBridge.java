package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBridge {
    public final RecyclerView recyclerView;

    public RecyclerViewBridge(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void animateAppearance(androidx.recyclerview.widget.g viewHolder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.getClass();
        // The holder stays non-recyclable while its animation is pending.
        viewHolder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.P;
        boolean scheduled;
        // A move is attempted only when earlier bounds exist and the position changed. Otherwise
        // the view starts fully transparent and is queued as an addition.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            scheduled = animator.animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            animator.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(viewHolder);
            scheduled = true;
        }
        // recyclerView.P() is called only when an animation was scheduled.
        if (scheduled) {
            recyclerView.P();
        }
    }

    public void animateDisappearance(androidx.recyclerview.widget.g viewHolder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.g.l(viewHolder);
        recyclerView.e(viewHolder);
        viewHolder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.P;
        animator.getClass();
        int i = preInfo.left;
        int i2 = preInfo.top;
        View view = viewHolder.itemView;
        // Without post-layout bounds, the view's current position is the target.
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean scheduled;
        // Removed holders, and holders whose position did not change, are queued as removals
        // instead of moves.
        if (viewHolder.isRemoved() || (i == left && i2 == top)) {
            animator.resetAnimation(viewHolder);
            animator.pendingRemovals.add(viewHolder);
            scheduled = true;
        } else {
            // The view is laid out at the target position with its current size before the move
            // starts from the old position.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            scheduled = animator.animateMove(viewHolder, i, i2, left, top);
        }
        if (scheduled) {
            recyclerView.P();
        }
    }

    public void detachChildAt(int index) {
        RecyclerView recyclerView = this.recyclerView;
        View view = recyclerView.getChildAt(index);
        if (view != null) {
            androidx.recyclerview.widget.g holderForChild = RecyclerView.G(view);
            androidx.recyclerview.widget.c adapter = recyclerView.q;
            // The adapter is notified only when both the adapter and the view holder are present.
            if (adapter != null && holderForChild != null) {
                adapter.onViewDetachedFromWindow(holderForChild);
            }
            view.clearAnimation();
        }
        // removeViewAt runs even when there is no child at index.
        recyclerView.removeViewAt(index);
    }
}
