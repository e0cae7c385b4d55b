package app.ui;

/**
 * Captures the arguments of one SlotCall.render call so the call can be replayed with a composer.
 */
public final class CallWrapper extends LambdaBase implements BiCallback {
    public final SlotState slot;
    public final SlotBinding binding;
    public final int flags;
    public final UnitCallback ref;
    public final int changed;
    public final SlotScope scope;

    public CallWrapper(SlotScope slotScope, UnitCallback unitCallback, SlotState slotState, SlotBinding slotBinding, int i, int i2) {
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
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj1).intValue();
        // Bit 0 of flags is always set before update, while changed is passed through as captured.
        // The second argument is read but not used.
        int updatedFlags = ChangeFlags.update(this.flags | 1);
        int changed = this.changed;
        SlotCall.render(this.scope, this.ref, this.slot, this.binding, composer, updatedFlags, changed);
        return UnitValue.INSTANCE;
    }
}
