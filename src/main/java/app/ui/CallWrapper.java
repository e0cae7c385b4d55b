/*
 * Stores the arguments of one SlotCall.render call so that Compose can run the call later as a
 * two-argument lambda. Each invoke passes the stored scope, ref, slot, binding and defaults
 * together with the composer it is given.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallWrapper extends Lambda implements Function2 {
    public final SlotState slot;
    public final SlotBinding binding;
    public final int changed;
    public final Function0 ref;
    public final int defaults;
    public final SlotScope scope;

    /**
     * Arity 2 matches Function2. The fields are stored as given and read again on every invoke.
     */
    public CallWrapper(SlotScope slotScope, Function0 ref, SlotState slotState, SlotBinding slotBinding, int changed, int defaults) {
        super(2);
        this.scope = slotScope;
        this.ref = ref;
        this.slot = slotState;
        this.binding = slotBinding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object forceObject) {
        Composer composer = (Composer) composerObject;
        ((Number) forceObject).intValue();
        // Bit 0 of changed is always set before updateChangedFlags, while defaults is passed through as captured.
        // The second argument is read but not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SlotCall.render(this.scope, this.ref, this.slot, this.binding, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
