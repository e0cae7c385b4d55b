/*
 * Cleanup handle for a Compose disposable effect. Dispose detaches the owner first and then
 * releases the owner's target. Variant 0 and every other value run the same two steps.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class StateDisposable implements DisposableEffectResult {
    public final StateOwner owner;
    public final int variant;

    public StateDisposable(StateOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                this.owner.detach();
                this.owner.target.release();
                break;
            default:
                this.owner.detach();
                this.owner.target.release();
                break;
        }
    }
}
