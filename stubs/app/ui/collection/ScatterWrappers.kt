/*
 * Stand-in: the wrappers whose iterator bodies app.ui.SlotScanContinuation holds. In androidx.collection
 * they are private classes of ScatterSet's and ScatterMap's files (the Set and Map views); here each
 * holds only the set or map it wraps. The map wrapper lives in this package because app.ui's own
 * MapHolder (stubs/app/ui/LibraryPieces.kt) is another thing.
 */
package app.ui.collection

import androidx.collection.ScatterMap
import androidx.collection.ScatterSet

class SetHolder(val set: ScatterSet<*>)

class HashTableHolder(val table: ScatterMap<*, *>)

class MapHolder(val map: ScatterMap<*, *>)

/** One entry of a map view ([kind] picks the body of an R8-merged class; 1 is the map entry). */
class KeyedValue(override val key: Any?, val kind: Int, override val value: Any?) : Map.Entry<Any?, Any?>
