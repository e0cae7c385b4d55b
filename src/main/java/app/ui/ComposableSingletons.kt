// TEMP: placeholder until the home owner's ComposableSingletons lands. It holds the two search
// placeholders of LambdaDispatcher's label kinds that live TV and anime show (kinds 12 and 1), and the
// live TV, football, anime and episode-row button labels, which belong in the real one.
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The app's composable lambdas that capture nothing, made once. */
object ComposableSingletons {
    /** LambdaDispatcher kind 12: the live TV search field's placeholder. */
    @JvmField val searchChannels: @Composable () -> Unit = { Text("Search channels…") }

    /** LambdaDispatcher kind 1: the anime search field's placeholder. */
    @JvmField val searchAnime: @Composable () -> Unit = { Text("Search anime…") }

    @JvmField val backLabel: @Composable RowScope.() -> Unit = { Text("Back") }

    @JvmField val refreshLabel: @Composable RowScope.() -> Unit = { Text("Refresh") }

    @JvmField val searchLabel: @Composable RowScope.() -> Unit = { Text("Go") }

    @JvmField val closeLabel: @Composable RowScope.() -> Unit = { Text("Close") }

    @JvmField val watchLabel: @Composable RowScope.() -> Unit = { Text("Watch on DAZN") }

    @JvmField val returnLabel: @Composable RowScope.() -> Unit = { Text("Back to channels") }

    @JvmField val playLabel: @Composable RowScope.() -> Unit = { Text("Play") }
}
