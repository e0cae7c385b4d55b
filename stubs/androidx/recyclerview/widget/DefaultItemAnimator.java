// Stand-in for recyclerview's DefaultItemAnimator: the pending additions and removals, the move
// request and the reset that RecyclerViewBridge makes. Nothing runs the pending animations here.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mPendingMoves = new ArrayList<>();

    /** Queues a move; a holder that stays where it is needs none. */
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        if (fromX == toX && fromY == toY) {
            return false;
        }
        mPendingMoves.add(holder);
        return true;
    }

    public void resetAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
    }
}
