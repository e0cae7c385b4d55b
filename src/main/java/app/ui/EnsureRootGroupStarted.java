package app.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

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
    @Override public void execute(OperationArgContainer args, Applier applier, SlotWriter slots, RememberManager rememberTracker, OperationErrorContext context) {
        slots.ensureStarted(0);
    }
}
