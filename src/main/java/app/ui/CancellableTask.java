/*
 * Runnable that runs a Callable at most once and feeds its outcome into a TaskFuture. It uses its
 * own atomic reference as a run-state slot. The slot starts null, holds the running Thread while
 * the callable executes, and ends as DONE. When the final swap to DONE fails because the slot
 * holds WAITING or a WaiterNode, waitForRelease spins and then parks until the slot holds
 * something else; only after that is the future completed.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public final class CancellableTask extends AtomicReference<Object> implements Runnable {
    /**
     * WAITING and DONE are distinct instances compared with ==, so their identical constructor
     * arguments do not matter.
     */
    public static final MarkerRunnable WAITING = new MarkerRunnable(1);
    public static final MarkerRunnable DONE = new MarkerRunnable(1);

    public final TaskFuture future;
    public final Callable callable;

    public CancellableTask(TaskFuture future, Callable callable) {
        this.future = future;
        // getClass() rejects a null callable with a NullPointerException at construction time.
        callable.getClass();
        this.callable = callable;
    }

    /**
     * Spins with Thread.yield for the first 1000 rounds. After that it marks the slot WAITING, if
     * it is not already, and parks, rereading the slot after each wake. Interrupts seen while
     * waiting are cleared and then re-raised on thread once the slot holds neither WAITING nor a
     * WaiterNode.
     */
    public final void waitForRelease(Thread thread) {
        boolean interrupted = false;
        Runnable runnable = (Runnable) get();
        WaiterNode waiterNode = null;
        int spins = 0;
        while (true) {
            boolean isWaiter = runnable instanceof WaiterNode;
            if (!isWaiter && runnable != WAITING) {
                break;
            }
            if (isWaiter) {
                waiterNode = (WaiterNode) runnable;
            }
            spins++;
            if (spins <= 1000) {
                Thread.yield();
            } else if (runnable == WAITING || compareAndSet(runnable, WAITING)) {
                if (Thread.interrupted() || interrupted) {
                    interrupted = true;
                }
                LockSupport.park(waiterNode);
            }
            runnable = (Runnable) get();
        }
        if (interrupted) {
            thread.interrupt();
        }
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        // Only the thread that swaps null for itself runs the task. A second run call, on any
        // thread, finds the slot taken and returns at once.
        if (compareAndSet(null, thread)) {
            BaseFuture future = this.future;
            // If the future was completed first, the callable is skipped and only the slot is
            // released.
            boolean done = future.isDone();
            Object result;
            if (!done) {
                try {
                    result = this.callable.call();
                } catch (Throwable e) {
                    try {
                        // An InterruptedException gets the interrupt flag restored. The exception
                        // is then stored in the future, but only after the slot has been released.
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                    } catch (Throwable rethrown) {
                        if (!compareAndSet(thread, DONE)) {
                            waitForRelease(thread);
                        }
                        if (!done) {
                            if (BaseFuture.ATOMIC_HELPER.casValue(future, null, BaseFuture.NULL)) {
                                BaseFuture.complete(future, false);
                            }
                        }
                        throw rethrown;
                    }
                    if (!compareAndSet(thread, DONE)) {
                        waitForRelease(thread);
                    }
                    if (!done) {
                        future.setException(e);
                    }
                    return;
                }
            } else {
                result = null;
            }
            // This swap fails when the slot was replaced while the callable ran. waitForRelease
            // then blocks until that is cleared, before the future is touched.
            if (!compareAndSet(thread, DONE)) {
                waitForRelease(thread);
            }
            if (!done) {
                // A null result is stored as BaseFuture.NULL because casValue from null treats
                // null as an unset slot. The CAS keeps any value set earlier instead of
                // overwriting it.
                Object value = result == null ? BaseFuture.NULL : result;
                if (BaseFuture.ATOMIC_HELPER.casValue(future, null, value)) {
                    BaseFuture.complete(future, false);
                }
            }
        }
    }

    @Override
    public final String toString() {
        String running;
        Object state = get();
        // A WaiterNode reads as INTERRUPTED, and a Thread reads as running on that thread. Null
        // and WAITING both fall through to NOT STARTED YET.
        if (state == DONE) {
            running = "running=[DONE]";
        } else if (state instanceof WaiterNode) {
            running = "running=[INTERRUPTED]";
        } else if (state instanceof Thread) {
            running = "running=[RUNNING ON " + ((Thread) state).getName() + "]";
        } else {
            running = "running=[NOT STARTED YET]";
        }
        return running + ", " + this.callable.toString();
    }
}
