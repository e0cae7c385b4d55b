/*
 * Checks that WatchListStore keeps its list in shared preferences: a second store on the same
 * context reads back what the first saved, and stored text that is not valid JSON loads as an
 * empty list instead of throwing.
 */
package app.ui

import com.galterel.tv.data.WatchItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WatchListStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun watchListIsKeptAcrossRestarts() {
        val items = listOf(WatchItem(7, "Seven", "/p.jpg", null, "2020-01-01", 7.5, 1000L, 9000L, 5L))
        WatchListStore(context).save(items)
        assertEquals(items, WatchListStore(context).cache.value)
    }

    @Test
    fun corruptStoredListReadsAsEmpty() {
        context.getSharedPreferences("zuko_watch", 0).edit().putString("items", "{not json").commit()
        assertEquals(emptyList<WatchItem>(), WatchListStore(context).flow.value)
    }
}
