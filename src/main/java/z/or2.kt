/*
 * Carries an Int c that assign copies in and create clones.
 */
package z

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

class or2(id: Long, c: Int) : StateRecord(id) {
    var c: Int = c

    override fun assign(value: StateRecord) {
        this.c = (value as or2).c
    }

    override fun create(snapshotId: Long): StateRecord = or2(snapshotId, c)

    override fun create(): StateRecord = create(Snapshot.current.snapshotId)
}
