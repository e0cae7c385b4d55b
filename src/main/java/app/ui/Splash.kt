package app.ui

import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's progress, from 0 when it starts to 1 when its animation ends. The canvas and the
 * layer blocks read it as they draw.
 */
class SplashState {
    @JvmField val progress: MutableFloatState = mutableFloatStateOf(0f)
}

/**
 * One particle of the splash canvas: its place as fractions of the canvas ([x], [y]), its [radius]
 * in dp, its upward drift ([speed], canvas heights over the whole progress), its twinkle [phase] in
 * radians and its base [alpha].
 */
class Particle(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val radius: Float,
    @JvmField val speed: Float,
    @JvmField val phase: Float,
    @JvmField val alpha: Float,
)

/**
 * The splash's LaunchedEffect block: takes focus, runs the progress from 0 to 1 over
 * [DURATION_MILLIS] of frame time, then hands over through [onFinished]. The last parameter is a
 * suspend lambda's completion slot; a block made for LaunchedEffect has none.
 */
class SplashLaunchEffect(
    private val state: SplashState,
    private val onFinished: () -> Unit,
    private val focusRequester: FocusRequester,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
        val start = withFrameMillis { it }
        while (state.progress.floatValue < 1f) {
            state.progress.floatValue = withFrameMillis { ((it - start) / DURATION_MILLIS).coerceAtMost(1f) }
        }
        onFinished()
    }

    companion object {
        const val DURATION_MILLIS = 3200f
    }
}

/**
 * The splash's graphicsLayer blocks, by [kind]: 0, the whole splash, which fades out over the last
 * tenth of the progress as it hands over; 1, the tagline, which fades in and rises 12 dp to its place
 * as the title's last letters land (progress 0.66 to 0.86).
 */
class SplashLayerBlock(private val state: SplashState, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val progress = state.progress.floatValue
        if (kind == 0) {
            scope.alpha = 1f - OverscrollConstants.fractionBetween(progress, 0.9f, 1f)
        } else {
            val shown = OverscrollConstants.easedFraction(OverscrollConstants.emphasizedCurve, progress, 0.66f, 0.86f)
            scope.alpha = shown
            scope.translationY = scope.density * 12f * (1f - shown)
        }
    }
}

/**
 * The splash logo's pop: an ease-out that overshoots by about a tenth before it settles at 1. It is
 * the easing with [index] 27, the only one the app builds.
 */
class OvershootEasing(index: Int) : Easing {
    override fun transform(fraction: Float): Float {
        val t = fraction - 1f
        return t * t * ((TENSION + 1f) * t + TENSION) + 1f
    }

    private companion object {
        const val TENSION = 1.70158f
    }
}
