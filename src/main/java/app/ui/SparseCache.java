package app.ui;

import android.util.SparseArray;

import java.util.Set;

public final class SparseCache {
    public SparseArray entries;
    public int version;
    public Set keys;

    /**
     * Returns the entry for key. On a miss it creates and stores an empty entry. The version and
     * keys fields are left untouched.
     */
    public final CacheEntry getOrCreate(int key) {
        SparseArray sparseArray = this.entries;
        CacheEntry cacheEntry = (CacheEntry) sparseArray.get(key);
        if (cacheEntry != null) {
            return cacheEntry;
        }
        CacheEntry cacheEntry2 = new CacheEntry();
        sparseArray.put(key, cacheEntry2);
        return cacheEntry2;
    }
}
