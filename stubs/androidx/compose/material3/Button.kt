// Stand-in for material3's buttons in the compiled forms decompiled (Java) callers use: the parameters
// R8 left (the call sites keep different sets, so each set is its own entry), then the composer,
// changed flags and `$default` mask. Each draws as the Kotlin form in Controls.kt does; a required
// parameter keeps Kotlin calls from picking these forms. Also ButtonDefaults and ButtonColors, kept
// as values.
@file:JvmName("ButtonKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class ButtonColors(val containerColor: Long, val contentColor: Long)

object ButtonDefaults {
    val ContentPadding = PaddingValues(Dp(24f), Dp(8f))

    @Composable
    fun buttonColors(containerColor: Long, contentColor: Long): ButtonColors = ButtonColors(containerColor, contentColor)
}

@Composable
@JvmName("Button")
fun Button(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors?,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick, modifier ?: Modifier, enabled, shape, contentPadding, content)
}

@Composable
@JvmName("OutlinedButton")
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors?,
    elevation: Any? = null,
    border: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick, modifier ?: Modifier, enabled, shape, content = content)
}

@Composable
@JvmName("TextButton")
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors?,
    elevation: Any? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick, modifier ?: Modifier, enabled, shape, content = content)
}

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
