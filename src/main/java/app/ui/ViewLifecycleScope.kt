/*
 * Binds a view, a session callback and a parent scope into a CoroutineScope whose context is
 * always the parent's, and runs a session through SessionRunner.
 */
package app.ui

import android.view.View
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

public class ViewLifecycleScope(
    public val view: View,
    public val callback: SessionCallback,
    public val scope: CoroutineScope,
) : CoroutineScope {
    public override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    public val pending = AtomicReference<Any?>(null)

    /**
     * Declared to return Nothing, so it only leaves by throwing.
     */
    public suspend fun attachAndWait(request: PlatformTextInputMethodRequest): Nothing =
        coroutineScope(
            SessionRunner(
                SessionStarter(request, 0, this),
                pending,
                SessionTask(this, null, 3),
                null,
            ),
        )
}
