// Stand-in for material3's Button and OutlinedButton in the compiled forms decompiled (Java) callers
// use: the parameters R8 left, then the composer, changed flags and `$default` mask. The mask picks
// the defaults of modifier and enabled; the other parameters are taken as passed and not used here
// (they are required, so Kotlin calls never pick these forms). Both emit the Kotlin form's Button.
@file:JvmName("ButtonKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Button without elevation, content padding and interaction source. */
@Composable
@JvmName("Button")
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape?,
    colors: Any?,
    border: Any?,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick, modifier, enabled, shape, content = content)
}

/** OutlinedButton without its interaction source. */
@Composable
@JvmName("OutlinedButton")
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape?,
    colors: Any?,
    elevation: Any?,
    border: Any?,
    contentPadding: Any?,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick, modifier, enabled, shape, content = content)
}
