/*
 * Carries an Int value that assign copies in and create clones.
 */
package app.ui

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

class IntStateRecord(id: Long, value: Int) : StateRecord(id) {
    var value: Int = value

    override fun assign(value: StateRecord) {
        this.value = (value as IntStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord = IntStateRecord(snapshotId, value)

    override fun create(): StateRecord = create(Snapshot.current.snapshotId)
}
