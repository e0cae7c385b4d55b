/*
 * Marks the host view as important for autofill, keeps its AutofillId, and reports focus moves
 * between composed nodes to autofill. On each focus change it maps the previous and current focus
 * targets to nodes; a node counts as autofillable when its semantics config holds an autofill hint
 * or an autofill type. Leaving such a node calls notifyViewExited on the host's AutofillManager
 * with the node's virtual id. Entering one registers an AutofillViewEntered callback under that id
 * with the bridge.
 */
package app.ui;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.focus.FocusTargetModifierNode;

public final class AutofillTracker extends ModifierNodeBase implements FocusChangeListener {
    public final AutofillBridge autofillBridge;
    public final AutofillId autofillId;
    public final ViewRef view;
    public final FocusModifier focusTracker;
    public final AutofillContext host;
    public final String label;
    public boolean attached;
    public final Rect bounds;
    public final MutableIntSet autofillRegistry;

    public AutofillTracker(AutofillContext host, FocusModifier focusTracker, ViewRef view, AutofillBridge autofillBridge, String label) {
        this.host = host;
        this.focusTracker = focusTracker;
        this.view = view;
        this.autofillBridge = autofillBridge;
        this.label = label;
        this.bounds = new Rect();
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, and it is set before the id is read.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // A view without an AutofillId fails construction, so autofillId is never null afterwards.
        if (autofillId == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.autofillId = autofillId;
        this.autofillRegistry = new MutableIntSet();
    }

    @Override
    public final void onViewFocusChanged(FocusTargetModifierNode previous, FocusTargetModifierNode current) {
        // Leaving an autofillable node tells the platform; entering one is handed to the bridge.
        if (previous != null) {
            UiNode previousNode = NodeLookup.nodeOf(previous);
            if (previousNode != null) {
                SemanticsData previousSemantics = previousNode.semantics();
                if (previousSemantics != null) {
                    PropertyMap config = previousSemantics.config;
                    if (config.contains(SemanticsKeys.AUTOFILL_HINT) || config.contains(SemanticsKeys.AUTOFILL_TYPE)) {
                        // The virtual id names this node inside the one host view, which is what
                        // the platform call takes.
                        int id = previousNode.virtualId;
                        ((AutofillManager) this.host.platformManager).notifyViewExited(view, id);
                    }
                }
            }
        }
        if (current != null) {
            UiNode currentNode = NodeLookup.nodeOf(current);
            if (currentNode != null) {
                SemanticsData currentSemantics = currentNode.semantics();
                if (currentSemantics != null) {
                    PropertyMap config = currentSemantics.config;
                    if (!config.contains(SemanticsKeys.AUTOFILL_HINT) && !config.contains(SemanticsKeys.AUTOFILL_TYPE)) {
                        return;
                    }
                    int virtualId = currentNode.virtualId;
                    // Entering is only recorded here, and the registered callback keeps both this
                    // tracker and the id.
                    this.autofillBridge.callbacks.register(virtualId, new AutofillViewEntered(this, virtualId));
                }
            }
        }
    }
}
