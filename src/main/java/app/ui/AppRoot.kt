package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The app's root: which screen shows, and the routes between them. The splash runs first and hands
 * over to home when its animation ends.
 */
@Composable
fun AppRoot() {
    var splashDone by remember { mutableStateOf(false) }
    if (!splashDone) {
        OverscrollConstants.AnimatedSplash({ splashDone = true }, currentComposer, 0)
    } else {
        Text("Home")
    }
}
