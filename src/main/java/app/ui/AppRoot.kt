package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The app's root: which screen shows, and the routes between them.
 */
@Composable
fun AppRoot() {
    Text("Home")
}
