/*
 * Exposes a current StateRecord and accepts a new one; the default resolveState returns null,
 * merging nothing.
 */
package app.ui;

import androidx.compose.runtime.snapshots.StateRecord;

public interface StateHolder {
    StateRecord currentState();

    default StateRecord resolveState(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }

    void applyState(StateRecord state);
}
