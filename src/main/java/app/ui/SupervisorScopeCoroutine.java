package app.ui;

public final class SupervisorScopeCoroutine extends gj2 {
    /**
     * Returns false for every cause, null included.
     */
    @Override
    public final boolean A(Throwable cause) {
        return false;
    }

    public SupervisorScopeCoroutine(v30 context, u40 continuation) {
        super(context, continuation);
    }
}
