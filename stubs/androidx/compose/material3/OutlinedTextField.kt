// Stand-in for material3's OutlinedTextField in the compiled form decompiled (Java) callers use (the
// Kotlin form is in Controls.kt): the parameters R8 left, then the composer, changed flags and
// `$default` mask. Value, change handler, modifier and enabled sit at their real mask bits; there is
// no keyboard here, so the keyboard options and actions, like the look, are not used.
@file:JvmName("OutlinedTextFieldKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("OutlinedTextField")
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    textStyle: Any?,
    label: (@Composable () -> Any?)?,
    placeholder: (@Composable () -> Any?)?,
    leadingIcon: (@Composable () -> Any?)?,
    trailingIcon: (@Composable () -> Any?)?,
    supportingText: Any?,
    keyboardOptions: Any?,
    keyboardActions: Any?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    shape: Any?,
    colors: Any?,
) {
    OutlinedTextField(
        value, onValueChange, modifier ?: Modifier, enabled,
        label = label?.let { { it() } }, placeholder = placeholder?.let { { it() } },
        leadingIcon = leadingIcon?.let { { it() } }, trailingIcon = trailingIcon?.let { { it() } }, singleLine = singleLine,
    )
}
