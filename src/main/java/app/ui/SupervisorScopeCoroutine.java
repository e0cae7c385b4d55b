/*
 * Scope coroutine whose childCancelled always returns false, so a failing child coroutine does not
 * cancel this scope or its other children.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SupervisorScopeCoroutine extends ScopeCoroutine {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public SupervisorScopeCoroutine(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }
}
