// Stand-in for Compose foundation's DefaultFlingBehavior and ScrollScope: the decay a fling slows
// down by, and the scope it scrolls in. Nothing scrolls here.
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.DecayAnimationSpec

interface ScrollScope

class DefaultFlingBehavior(val flingDecay: DecayAnimationSpec<Float>)
