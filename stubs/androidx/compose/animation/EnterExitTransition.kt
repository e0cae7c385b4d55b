// Stand-in for Compose animation's fade transitions and the scope that picks them: kept as values.
// Nothing is animated. Fade, ChangeSize and Scale are the parts a transition's data holds (see the
// first commit's app.ui.TransitionData); none of their members is read.
@file:JvmName("EnterExitTransitionKt")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

/** What a transition between two contents of type [S] is picked in. */
interface AnimatedContentTransitionScope<S>

/** The scope an animated content's body runs in. */
interface AnimatedContentScope

class EnterTransition(val alphaSpec: FiniteAnimationSpec<Float>, val initialAlpha: Float)

class ExitTransition(val alphaSpec: FiniteAnimationSpec<Float>, val targetAlpha: Float)

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float = 0f) = EnterTransition(animationSpec, initialAlpha)

fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, targetAlpha: Float = 0f) = ExitTransition(animationSpec, targetAlpha)

class Fade

class ChangeSize

class Scale
