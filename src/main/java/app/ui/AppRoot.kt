// TEMP: placeholder home and routing until the home screen lands: chips that open the live TV,
// football and anime screens, and back returns home.
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.galterel.tv.ZukoApplication

/**
 * The app's root: which screen shows, and the routes between them. The splash runs first and hands
 * over to home when its animation ends.
 */
@Composable
fun AppRoot() {
    var splashDone by remember { mutableStateOf(false) }
    if (!splashDone) {
        OverscrollConstants.AnimatedSplash({ splashDone = true }, currentComposer, 0)
        return
    }
    val context = LocalContext.current
    val client = remember { ApiClient((context.applicationContext as ZukoApplication).okHttpClient) }
    var screen by remember { mutableStateOf("Home") }
    val home = remember { { screen = "Home" } }
    BackHandler(enabled = screen != "Home", onBack = home)
    when (screen) {
        "Live TV" -> LiveTvKt.LiveTvScreen(client, home, 0, currentComposer, 0)
        "Football" -> LiveFootballScreenKt.FootballScreen(client, home, currentComposer, 0)
        "Anime" -> AppScreens.browseScreen(client, home, currentComposer, 0)
        else -> Row {
            Text("Home")
            for (label in listOf("Live TV", "Football", "Anime")) FilterChip(false, { screen = label }, { Text(label) })
        }
    }
}
