// Stand-in for Compose foundation's BoxWithConstraints: a Box whose content knows the width it may
// fill. Nothing is measured, so that width is the screen's (its configuration). maxWidth has the name
// compiled (Java) callers use (the real one is mangled).
@file:JvmName("BoxWithConstraintsKt")
@file:Suppress("INAPPLICABLE_JVM_NAME")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp

interface BoxWithConstraintsScope : BoxScope {
    @get:JvmName("getMaxWidth")
    val maxWidth: Dp
}

class BoxWithConstraintsScopeImpl(@get:JvmName("getMaxWidth") override val maxWidth: Dp) : BoxWithConstraintsScope

@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    val width = Dp(LocalConfiguration.current.screenWidthDp.toFloat())
    UiNode("Box", modifier) { BoxWithConstraintsScopeImpl(width).content() }
}
