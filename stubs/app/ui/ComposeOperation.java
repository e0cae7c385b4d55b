// Stand-in: the smallest base type of a Compose runtime piece bundled with the app (see below).
package app.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

/**
 * Base of the change-list operations copied here (EnsureRootGroupStarted). The runtime's own Operation is
 * sealed: its constructors can't be called from outside the runtime.
 */
public abstract class ComposeOperation {
    /** Takes the counts of int and object arguments, with the mask of those left at their default 0. */
    protected ComposeOperation(int ints, int objects, int defaultMask) {
    }

    public abstract void execute(OperationArgContainer args, Applier<?> applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext context);
}
