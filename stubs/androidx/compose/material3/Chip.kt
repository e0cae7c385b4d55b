// Stand-in for material3's FilterChip in the compiled form decompiled (Java) callers use (the Kotlin
// form is in Controls.kt): the parameters R8 left, then the composer and changed flags. R8 folded the
// `$default` mask into the library (callers leave everything after the label at its default), so the
// values passed there are placeholders and not used.
@file:JvmName("ChipKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("FilterChip")
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Any?,
    modifier: Modifier?,
    enabled: Boolean,
    leadingIcon: Any?,
    trailingIcon: Any?,
    shape: Any?,
    colors: Any?,
) {
    FilterChip(selected, onClick, { label() })
}
