/*
 * Modifier node that records attach and detach in a flag and prints as "<tail>".
 */
package app.ui;

import androidx.compose.ui.Modifier;

public final class TailNode extends Modifier.Node {
    public boolean attached;
    @Override
    public final void onAttach() { this.attached = true; }
    @Override
    public final void onDetach() { this.attached = false; }
    @Override
    public final String toString() { return "<tail>"; }
}
