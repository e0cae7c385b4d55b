package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles for its TV screens, on its palette: screen and section titles, the body
 * text of lines, cards and messages, and the default text of the details screen.
 */
object AppTypography {
    private val title = TextStyle(color = Color(AppColors.textPrimary()), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    private val body = TextStyle(color = Color(AppColors.textSecondary()), fontSize = 15.sp)
    private val default = TextStyle(color = Color(AppColors.textPrimary()), fontSize = 15.sp)

    @JvmStatic fun titleStyle() = title

    @JvmStatic fun bodyStyle() = body

    @JvmStatic fun defaultTextStyle() = default
}
