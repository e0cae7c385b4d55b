// Stand-in for Compose UI's ViewConfiguration (androidx.compose.ui.platform): the platform's touch
// settings that pointer input reads.
package androidx.compose.ui.platform

import androidx.compose.ui.unit.DpSize

interface ViewConfiguration {
    val minimumTouchTargetSize: DpSize
}
