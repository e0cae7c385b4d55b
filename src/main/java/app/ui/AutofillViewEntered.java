package app.ui;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Reports to the autofill manager that the virtual child virtualId was entered, with the given
 * bounds.
 */
public final class AutofillViewEntered extends Lambda implements Function4 {

    public final AutofillTracker session;
    public final int virtualId;

    public AutofillViewEntered(AutofillTracker autofillSession, int i) {
        super(4);
        this.session = autofillSession;
        this.virtualId = i;
    }

    @Override
    public final Object invoke(Object rx, Object ry, Object rw, Object rh) {
        // The arguments arrive as boxed numbers. Anything that is not a Number throws
        // ClassCastException.
        int x = ((Number) rx).intValue();
        int y = ((Number) ry).intValue();
        int w = ((Number) rw).intValue();
        int h = ((Number) rh).intValue();
        AutofillTracker autofillSession = this.session;
        AutofillContext host = autofillSession.host;
        ViewRef viewRef = autofillSession.view;
        Rect rectBounds = new Rect(x, y, w, h);
        ((AutofillManager) host.platformManager).notifyViewEntered(viewRef, this.virtualId, rectBounds);
        return Unit.INSTANCE;
    }
}
