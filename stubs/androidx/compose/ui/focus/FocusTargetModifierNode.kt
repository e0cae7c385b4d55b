// Stand-in for Compose UI's FocusTargetModifierNode (androidx.compose.ui.focus): a node that can
// take focus. The stand-in moves focus with FocusRequester, so nothing implements it.
package androidx.compose.ui.focus

import androidx.compose.ui.node.DelegatableNode

interface FocusTargetModifierNode : DelegatableNode
