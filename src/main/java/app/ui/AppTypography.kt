package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles for its TV screens: screen titles, and the body text of lines, cards and
 * messages.
 */
object AppTypography {
    private val title = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
    private val body = TextStyle(fontSize = 14.sp)

    @JvmStatic fun titleStyle() = title

    @JvmStatic fun bodyStyle() = body
}
