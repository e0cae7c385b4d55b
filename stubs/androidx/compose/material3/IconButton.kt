// Stand-in for material3's IconButton in the compiled form decompiled (Java) callers use (the
// Kotlin form is in Controls.kt): the parameters R8 left, then the composer, changed flags and
// `$default` mask. onClick, modifier and enabled sit at their real mask bits; colours, interaction
// source and shape are not used here.
@file:JvmName("IconButtonKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("IconButton")
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    colors: Any?,
    interactionSource: Any?,
    shape: Any?,
    content: @Composable () -> Any?,
) {
    IconButton(onClick, modifier ?: Modifier, enabled) { content() }
}
