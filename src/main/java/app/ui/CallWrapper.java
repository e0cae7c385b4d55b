package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Captures the arguments of one SlotCall.render call so the call can be replayed with a composer.
 */
public final class CallWrapper extends Lambda implements Function2 {
    public final SlotState slot;
    public final SlotBinding binding;
    public final int flags;
    public final Function0 ref;
    public final int changed;
    public final SlotScope scope;

    public CallWrapper(SlotScope slotScope, Function0 unitCallback, SlotState slotState, SlotBinding slotBinding, int i, int i2) {
        super(2);
        this.scope = slotScope;
        this.ref = unitCallback;
        this.slot = slotState;
        this.binding = slotBinding;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Number) obj1).intValue();
        // Bit 0 of flags is always set before updateChangedFlags, while changed is passed through as captured.
        // The second argument is read but not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed = this.changed;
        SlotCall.render(this.scope, this.ref, this.slot, this.binding, composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}
