package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The app's fixed composable contents that compiled screens read as singletons. */
object ComposableSingletons {
    /** The Back button of the movie player's loading overlay. */
    @JvmField val loadingBackContent: @Composable RowScope.() -> Unit = { Text("BACK") }

    /** The Retry and Back buttons of the movie player's error overlay. */
    @JvmField val retryContent: @Composable RowScope.() -> Unit = { Text("RETRY") }
    @JvmField val backContent: @Composable RowScope.() -> Unit = { Text("BACK") }
}
