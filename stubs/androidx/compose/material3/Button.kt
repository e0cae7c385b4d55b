// Stand-in for material3's buttons in the compiled forms decompiled (Java) callers use: the parameters
// R8 left, then the composer, changed flags and `$default` mask. Each draws as the Kotlin form in
// Controls.kt does. colors has no default, so Kotlin calls never pick these forms. Also ButtonDefaults
// and ButtonColors, kept as values.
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
