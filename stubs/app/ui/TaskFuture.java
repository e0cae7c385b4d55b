// Stand-in: the smallest base types of a Guava piece bundled with the app (see CancellableTask).
package app.ui;

/**
 * The future that a CancellableTask runs its callable for (Guava's TrustedListenableFutureTask).
 */
public final class TaskFuture extends BaseFuture {
}
