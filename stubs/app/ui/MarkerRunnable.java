// Stand-in: the smallest base types of a Guava piece bundled with the app (see CancellableTask).
package app.ui;

/**
 * A Runnable that does nothing, kept by CancellableTask as a state marker compared by identity (Guava's
 * InterruptibleTask.DoNothingRunnable).
 */
public final class MarkerRunnable implements Runnable {
    // R8's selector of the merged class; every marker does nothing.
    public final int kind;

    public MarkerRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
