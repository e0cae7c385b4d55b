package app.ui;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Resumes a continuation after a delay, and runs a block after a timeout whose returned handle
 * cancels it.
 */
public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<Unit> continuation);
    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
