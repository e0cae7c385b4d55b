// Stand-in for Compose foundation's layout weight element (what RowScope.weight adds to a chain).
// Nothing is measured; the weight is kept as a value.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
