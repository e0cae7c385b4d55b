/*
 * Holds CacheEntry objects keyed by int in a SparseArray. getOrCreate returns the stored entry for
 * a key, or stores and returns a new one; entries must be set beforehand.
 */
package app.ui;

import android.util.SparseArray;

import java.util.Set;

public final class SparseCache {
    public SparseArray entries;
    public int version;
    public Set keys;

    public final CacheEntry getOrCreate(int key) {
        CacheEntry cacheEntry = (CacheEntry) this.entries.get(key);
        if (cacheEntry != null) {
            return cacheEntry;
        }
        CacheEntry created = new CacheEntry();
        this.entries.put(key, created);
        return created;
    }
}
