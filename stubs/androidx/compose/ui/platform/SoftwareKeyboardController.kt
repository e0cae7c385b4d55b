// Stand-in for Compose UI's software keyboard controller. There is no on-screen keyboard here, so
// none is current (null), as on a device without one.
package androidx.compose.ui.platform

import androidx.compose.runtime.Composable

interface SoftwareKeyboardController {
    fun hide()
}

object LocalSoftwareKeyboardController {
    val current: SoftwareKeyboardController?
        @Composable get() = null
}
