package app.ui;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Paints with a scale and creates layers whose returned handle disposes them.
 */
public interface Renderer {
    void paint(long scale, CancellableContinuation<Unit> context);
    DisposableHandle createLayer(long crossAxisAlignment, Runnable layerId, CoroutineContext onAllScopesRemoved);
}
