// Stand-in for Compose foundation's MutableInteractionSource: the type focusable takes; no
// interactions are emitted here.
package androidx.compose.foundation.interaction

interface MutableInteractionSource
