// Stand-in for animation-core's AnimationState, DecayAnimation, TwoWayConverter and the internal
// AnimationState.animate: the values a decay animation starts from. Nothing animates: animate
// returns at once, with the state as it was.
@file:JvmName("AnimationStateKt")

package androidx.compose.animation.core

/** Converts a value of type [T] to an animation vector and back. */
interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = FloatToVector

private object FloatToVector : TwoWayConverter<Float, AnimationVector1D> {
    override val convertToVector: (Float) -> AnimationVector1D = { AnimationVector1D(it) }
    override val convertFromVector: (AnimationVector1D) -> Float = { it.value }
}

class AnimationState<T, V : AnimationVector>(
    val typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V,
) : androidx.compose.runtime.State<T> {
    override val value: T = initialValue
    val velocityVector: V = initialVelocityVector
}

fun AnimationState(initialValue: Float, initialVelocity: Float = 0f): AnimationState<Float, AnimationVector1D> =
    AnimationState(Float.VectorConverter, initialValue, AnimationVector1D(initialVelocity))

/** How a fling slows down. */
interface DecayAnimationSpec<T>

class DecayAnimation<T, V : AnimationVector>(
    val animationSpec: DecayAnimationSpec<T>,
    val typeConverter: TwoWayConverter<T, V>,
    val initialValue: T,
    val initialVelocityVector: V,
)
