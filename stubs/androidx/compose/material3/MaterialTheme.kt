// Stand-in for material3's MaterialTheme: a colour scheme and typography kept as values.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class ColorScheme(
    val primary: Color = Color(0xFF6750A4L),
    val onPrimary: Color = Color.White,
    val surface: Color = Color(0xFF1C1B1FL),
    val onSurface: Color = Color(0xFFE6E1E5L),
    val background: Color = Color(0xFF1C1B1FL),
    val onBackground: Color = Color(0xFFE6E1E5L),
)

data class Typography(
    val titleLarge: TextStyle = TextStyle(),
    val titleMedium: TextStyle = TextStyle(),
    val bodyLarge: TextStyle = TextStyle(),
    val bodyMedium: TextStyle = TextStyle(),
    val bodySmall: TextStyle = TextStyle(),
    val labelLarge: TextStyle = TextStyle(),
    val labelMedium: TextStyle = TextStyle(),
)

object MaterialTheme {
    /**
     * Each read builds a default ColorScheme, unlike material3, which reads the scheme provided by
     * the enclosing MaterialTheme.
     */
    val colorScheme: ColorScheme @Composable get() = ColorScheme()
    val typography: Typography @Composable get() = Typography()
}

@Composable
fun MaterialTheme(content: @Composable () -> Unit) {
    content()
}
