package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Both variants do the same thing: detach the owner first, then release its target.
 */
public final class StateDisposable implements DisposableEffectResult {
    public final StateOwner owner;
    public final int variant;

    public StateDisposable(StateOwner scrimLayer, int i) {
        this.variant = i;
        this.owner = scrimLayer;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                StateOwner scrimLayer = this.owner;
                scrimLayer.detach();
                scrimLayer.target.release();
                break;
            default:
                StateOwner scrimLayer2 = this.owner;
                scrimLayer2.detach();
                scrimLayer2.target.release();
                break;
        }
    }
}
