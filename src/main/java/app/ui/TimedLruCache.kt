package app.ui

/**
 * Keeps at most maxEntries values, each for ttlMs after it was put; the least recently used
 * entry goes first when full, and an expired entry reads as missing.
 */
class TimedLruCache<K, V>(private val ttlMs: Long, private val maxEntries: Int) {
    private val entries = object : LinkedHashMap<K, Pair<Long, V>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, Pair<Long, V>>) = size > maxEntries
    }

    @Synchronized
    fun get(key: K): V? {
        val (putAt, value) = entries[key] ?: return null
        if (System.currentTimeMillis() - putAt < ttlMs) return value
        entries.remove(key)
        return null
    }

    @Synchronized
    fun put(key: K, value: V) {
        entries[key] = System.currentTimeMillis() to value
    }
}
