// Stand-in for Compose animation-core's easing, tween and keyframes specs: kept as values. Nothing
// is animated.
@file:JvmName("AnimationSpecKt")

package androidx.compose.animation.core

val LinearEasing = Easing { it }

interface FiniteAnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val easing: Easing) : FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, easing: Easing = LinearEasing): TweenSpec<T> = TweenSpec(durationMillis, easing)

/** Keyframes: a value at each time stamp, each reached with its easing. */
class KeyframesSpec<T> {
    class KeyframeEntity<T>(val value: T, var easing: Easing = LinearEasing)

    class KeyframesSpecConfig<T> {
        var durationMillis: Int = 300
        val keyframes = mutableMapOf<Int, KeyframeEntity<T>>()

        infix fun T.at(timeStamp: Int): KeyframeEntity<T> = KeyframeEntity(this).also { keyframes[timeStamp] = it }

        infix fun KeyframeEntity<T>.using(easing: Easing): KeyframeEntity<T> = apply { this.easing = easing }
    }
}
