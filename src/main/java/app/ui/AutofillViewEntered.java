/*
 * A four-argument Kotlin function that, given a bounding box, tells the platform AutofillManager
 * that the virtual view with the stored id inside the session's view has been entered.
 */
package app.ui;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AutofillViewEntered extends Lambda implements Function4 {

    public final AutofillTracker session;
    public final int virtualId;

    public AutofillViewEntered(AutofillTracker session, int virtualId) {
        super(4);
        this.session = session;
        this.virtualId = virtualId;
    }

    @Override
    public final Object invoke(Object boxedLeft, Object boxedTop, Object boxedRight, Object boxedBottom) {
        // Arguments arrive boxed and are unboxed through Number, so any numeric type works. The
        // Rect takes them in left, top, right, bottom order.
        int left = ((Number) boxedLeft).intValue();
        int top = ((Number) boxedTop).intValue();
        int right = ((Number) boxedRight).intValue();
        int bottom = ((Number) boxedBottom).intValue();
        ((AutofillManager) this.session.host.platformManager).notifyViewEntered(this.session.view, this.virtualId, new Rect(left, top, right, bottom));
        return Unit.INSTANCE;
    }
}
