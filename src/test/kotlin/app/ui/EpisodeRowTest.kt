/*
 * Renders the episode row lambda by itself inside a LazyColumn on the main activity. It then
 * checks the row labels and that pressing Play hands the clicked episode and the current season to
 * the episode source.
 */
package app.ui

import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.galterel.tv.MainActivity
import com.galterel.tv.data.TvEpisode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.UiDriver

@RunWith(RobolectricTestRunner::class)
class EpisodeRowTest {
    @Test
    fun episodeRowsShowTheirNumberAndNameAndHandTheClickedEpisodeOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val episodes = listOf(TvEpisode(1, "Pilot", "It begins."), TvEpisode(2, "", "More."))
        val opened = mutableListOf<Pair<Int, Int>>()
        // Records the season and episode number for each Play; the remaining callback arguments
        // are ignored.
        val source = EpisodeSource { episode, season, _, _, _ -> opened += season.intValue to episode.episodeNumber }
        val rows = TvContentLambda(episodes, source, mutableStateOf(null), mutableIntStateOf(3), mutableStateOf(null), mutableStateOf(null))
        // setContent replaces the app's own UI with just these rows, each built by invoking the
        // lambda directly with the item scope, the current composer and 0.
        activity.setContent { LazyColumn { items(episodes.size) { rows.invoke(this, it, currentComposer, 0) } } }
        val ui = UiDriver(activity)
        ui.settle()
        // The tree is the failure message, so a missing row prints the whole screen.
        assertNotNull(ui.tree(), ui.find("1. Pilot"))
        // A blank name reads "Episode N".
        assertNotNull(ui.find("2. Episode 2"))
        ui.click("Play")
        // find returns the first match, so only episode 1's Play is pressed, under the season
        // state of 3 passed in.
        assertEquals(listOf(3 to 1), opened)
    }
}
