/*
 * Points at one entry in a StateRegistry by key. getState finds the entry through two maps and
 * gives null when the key is not mapped. isSaved is always true for kind 0. Otherwise it asks the
 * entry's saver, and treats a missing entry or saver as able to save.
 */
package app.ui;

public final class StateSlot {

    public final Object key;
    public final StateRegistry owner;
    public final int kind;
    public StateSlot(StateRegistry owner, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    private void noOp() {
    }

    public StateEntry getState() {
        StateRegistry registry = this.owner;
        // The key is first mapped to a StateKey, and that StateKey is then looked up in entries.
        StateKey stateKey = (StateKey) registry.keyIndex.get(this.key);
        if (stateKey != null) {
            return (StateEntry) registry.entries.get(stateKey);
        }
        return null;
    }

    public final boolean isSaved() {
        switch (kind) {
            case 0:
                return true;
            default:
                StateEntry state = getState();

                if (state != null) {
                    SaveHandle handle = state.saver;
                    if (handle != null) {
                        return handle.canSave();
                    }
                }
                return true;
        }
    }

}
