// Stand-in for Compose foundation's weight element (RowScope/ColumnScope.weight as compiled code
// builds it), kept on the chain; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
