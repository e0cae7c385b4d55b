// Stand-in: the smallest base types of a Guava piece bundled with the app (see CancellableTask).
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The future that CancellableTask completes: the members of Guava's AbstractFuture that it reaches, which are
 * private there. The value is set once, by compare-and-set; NULL stands for a null result.
 */
public class BaseFuture {
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    volatile Object value;

    public final boolean isDone() {
        return value != null;
    }

    /** Completes the future with the exception, unless it is done already. */
    public boolean setException(Throwable throwable) {
        if (ATOMIC_HELPER.casValue(this, null, new Failure(throwable))) {
            complete(this, false);
            return true;
        }
        return false;
    }

    /** Wakes the threads that wait on the future's monitor; there are no listeners to call. */
    public static void complete(BaseFuture future, boolean callInterruptedListeners) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<BaseFuture, Object> VALUE = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        public boolean casValue(BaseFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** The value of a future that failed. */
    static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
