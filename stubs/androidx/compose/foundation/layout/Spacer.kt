// Stand-in for Compose foundation's Spacer: emits a "Spacer" node. Nothing is measured.
@file:JvmName("SpacerKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun Spacer(modifier: Modifier) {
    UiNode("Spacer", modifier)
}
