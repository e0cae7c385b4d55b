package app.ui;

// Operation whose only step makes the slot writer start at group 0.
public final class NoOpBlockLayout extends ComposeOperation {
    public static final NoOpBlockLayout DEFAULT = new NoOpBlockLayout(0, 0, 3);

    public NoOpBlockLayout(int first, int second, int third) {
        super(first, second, third);
    }

    /**
     * The arguments, applier, remember tracker and context are all ignored. Only the slot writer
     * is used.
     */
    @Override public void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker, OperationContext context) {
        slots.ensureStarted(0);
    }
}
