package app.ui;

public interface StateHolder {
    SnapshotRecord currentState();

    /**
     * By default this returns null, whatever the three records hold.
     */
    default SnapshotRecord resolveState(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        return null;
    }

    void applyState(SnapshotRecord state);
}
