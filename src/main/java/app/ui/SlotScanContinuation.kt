@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.ui.collection.HashTableHolder
import app.ui.collection.KeyedValue
import app.ui.collection.MapHolder
import app.ui.collection.SetHolder

/*
 * Sequence bodies that walk open-addressing tables group by group. Each control
 * word holds eight slot bytes; a byte below 0x80 marks a full slot.
 */

// 0x8080808080808080: the high bit of every byte in a control word.
private const val GROUP_MSB_MASK = -0x7f7f7f7f7f7f7f80L

/**
 * Yields slot indices in ascending order. A control array shorter than two words yields nothing.
 */
private suspend inline fun <T> SequenceScope<T>.forEachFullSlot(
    control: LongArray,
    action: (Int) -> Unit,
) {
    val lastGroup = control.size - 2
    for (group in 0..lastGroup) {
        var word = control[group]
        // Groups whose slots are all empty or deleted are skipped.
        if ((word.inv() shl 7) and word and GROUP_MSB_MASK != GROUP_MSB_MASK) {
            // The last group is scanned for seven slots only.
            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
            for (slot in 0 until slotCount) {
                // Slot 0 is the lowest byte; shifting by 8 brings the next slot's byte down.
                if ((word and 0xFFL) < 0x80L) {
                    // Index is group * 8 + slot, so group 2, slot 3 gives 19.
                    action((group shl 3) + slot)
                }
                word = word shr 8
            }
            // Only the last group has fewer than eight slots, so the scan stops after it.
            if (slotCount != 8) return
        }
    }
}

internal suspend fun SequenceScope<Any?>.scanHashSetKeys(holder: SetHolder) {
    val set = holder.set
    val elements = set.elements
    forEachFullSlot(set.metadata) { yield(elements[it]) }
}

internal suspend fun SequenceScope<Any?>.scanHashTableKeys(holder: HashTableHolder) {
    val table = holder.table
    val keys = table.keys
    forEachFullSlot(table.metadata) { yield(keys[it]) }
}

internal suspend fun SequenceScope<Any>.scanHashTableEntries(holder: HashTableHolder) {
    forEachFullSlot(holder.table.metadata) { yield(KeyedValue(holder.table.keys[it], 1, holder.table.values[it])) }
}

internal suspend fun SequenceScope<Any?>.scanMapValues(holder: MapHolder) {
    val map = holder.map
    val values = map.values
    forEachFullSlot(map.metadata) { yield(values[it]) }
}
