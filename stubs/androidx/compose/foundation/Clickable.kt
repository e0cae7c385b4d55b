// Stand-in for Compose foundation's clickable in the compiled form decompiled (Java) callers use; the
// handler is kept on the chain as the Kotlin form keeps it (Foundation.kt).
@file:JvmName("ClickableKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

/**
 * `clickable$default` as R8 left it (role and interaction source out): [mask] bit 0 stands for a
 * defaulted enabled (true).
 */
@JvmName("clickable\$default")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(mask and 1 != 0 || enabled, onClickLabel, onClick)
