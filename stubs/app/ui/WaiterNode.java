// Stand-in: the smallest base types of a Guava piece bundled with the app (see CancellableTask).
package app.ui;

/**
 * The marker that a thread interrupting a CancellableTask leaves in its state while it does so (Guava's
 * InterruptibleTask.Blocker); the runner parks on it until it is gone.
 */
public final class WaiterNode implements Runnable {
    @Override
    public void run() {
    }
}
