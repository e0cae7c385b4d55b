// Stand-in for material3's TextField and its colours in the compiled forms decompiled (Java) callers
// use: the parameters R8 left, then the composer, changed flags and `$default` mask. The mask picks
// the defaults of modifier, enabled and label; placeholder, singleLine and colours are taken as passed
// (required, so Kotlin calls never pick this form). It emits the Kotlin form's field.
@file:JvmName("TextFieldKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** A text field's colours, as packed values; nothing is drawn. */
data class TextFieldColors(
    val focusedTextColor: Long,
    val unfocusedTextColor: Long,
    val focusedContainerColor: Long,
    val unfocusedContainerColor: Long,
)

object TextFieldDefaults {
    /** colors as R8 left it: the text and container colours, then the composer. */
    @JvmName("colors")
    fun colors(
        focusedTextColor: Long,
        unfocusedTextColor: Long,
        focusedContainerColor: Long,
        unfocusedContainerColor: Long,
        composer: Composer,
    ) = TextFieldColors(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor)
}

/** TextField without readOnly, isError, visual transformation, keyboard settings and interaction source. */
@Composable
@JvmName("TextField")
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: Function2<Composer, Int, Any?>?,
    leadingIcon: Any? = null,
    trailingIcon: Any? = null,
    prefix: Any? = null,
    suffix: Any? = null,
    supportingText: Any? = null,
    singleLine: Boolean,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape? = null,
    colors: TextFieldColors,
) {
    val hint: (@Composable () -> Unit)? = placeholder?.let { { it(currentComposer, 0) } }
    OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, hint, singleLine)
}
