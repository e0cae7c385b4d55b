/*
 * Keeps the watch list as JSON in private shared preferences and mirrors it in a StateFlow that
 * save updates before writing.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import com.galterel.tv.data.WatchItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Persists the user's watch list in SharedPreferences on this device.
 */
class WatchListStore(context: Context) {
    public val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("zuko_watch", Context.MODE_PRIVATE)
    public val json = Json { ignoreUnknownKeys = true }
    /**
     * Declared after prefs and json because loadCache reads both during construction.
     */
    public val cache = MutableStateFlow(loadCache())
    public val flow = cache.asStateFlow()

    private fun loadCache(): List<WatchItem> {
        return runCatching {
            // A missing key reads as an empty JSON array, and any decode failure also yields an
            // empty list.
            val raw = prefs.getString("items", null) ?: "[]"
            json.decodeFromString<List<WatchItem>>(raw)
        }.getOrDefault(emptyList())
    }

    public fun save(items: List<WatchItem>) {
        cache.value = items // update live state immediately
        // Write failures are swallowed, leaving the flow holding the new list.
        runCatching {
            val editor = prefs.edit()
            editor.putString(
                "items",
                json.encodeToString(items),
            ).apply()
        }
    }
}
