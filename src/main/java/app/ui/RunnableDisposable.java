/*
 * On disposal, removes the held PendingTask from the held view's queued callbacks, so a post not
 * yet run is dropped.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class RunnableDisposable implements DisposableEffectResult {

    public final ViewHolder view;
    public final PendingTask runnable;

    public RunnableDisposable(ViewHolder view, PendingTask runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        view.view.removeCallbacks(this.runnable);
    }
}
