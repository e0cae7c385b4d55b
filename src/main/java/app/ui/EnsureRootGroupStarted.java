package app.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

// Operation whose only step makes the slot writer start at group 0.
public final class EnsureRootGroupStarted extends ComposeOperation {
    public static final EnsureRootGroupStarted DEFAULT = new EnsureRootGroupStarted(0, 0, 3);

    public EnsureRootGroupStarted(int ints, int objects, int defaultMask) {
        super(ints, objects, defaultMask);
    }

    /**
     * The arguments, applier, remember manager and context are all ignored. Only the slot writer
     * is used.
     */
    @Override public void execute(OperationArgContainer args, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext context) {
        slots.ensureStarted(0);
    }
}
