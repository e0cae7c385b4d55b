/*
 * Selects one of many unrelated single-argument behaviours by the constructor's index, which is
 * the only state kept between calls. The branches read keys or values from entry objects, produce
 * 200 ms fade transitions, and set JsonBuilder options. Others rebuild text styling values from
 * saved lists through the savers' restore functions, or run Android helpers for overscroll,
 * PlayerView and PROCESS_TEXT lookup. Any index above 28 reaches the final range branch.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Density
import androidx.media3.ui.PlayerView
import kotlinx.serialization.json.JsonBuilder

/**
 * Single-argument function whose behaviour is chosen by [index].
 */
internal class UnaryLambdaDispatcher(private val index: Int) : Function1<Any?, Any?> {
    /**
     * Each index is a separate behaviour; arg is cast to the type that branch expects, and a wrong
     * type throws ClassCastException.
     */
    override fun invoke(arg: Any?) = when (index) {
        // Indices 0 and 6 to 8 are key selectors, and each reads the key of its own entry type.
        0 -> (arg as ListEntry).key
        // Only checks that the argument is a Long, then returns Unit.
        1 -> {
            arg as Long
            Unit
        }
        // Indices 2 and 4 build the same 200 ms fade-in, and 3 and 5 the same fade-out; the scope
        // argument is only type-checked.
        2 -> {
            arg as AnimatedContentTransitionScope<*>
            fadeIn(tween(200))
        }
        3 -> {
            arg as AnimatedContentTransitionScope<*>
            fadeOut(tween(200))
        }
        4 -> {
            arg as AnimatedContentTransitionScope<*>
            fadeIn(tween(200))
        }
        5 -> {
            arg as AnimatedContentTransitionScope<*>
            fadeOut(tween(200))
        }
        6 -> (arg as CardEntry).key
        7 -> (arg as TileEntry).key
        8 -> (arg as GridEntry).key
        // Both Json options are set on the builder in place, so the block yields Unit.
        9 -> {
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
        }
        // Renders a half-open range, so start 2 and end 5 give "[2, 5)".
        10 -> "[${(arg as IndexRange).start}, ${arg.end})"
        // Runs the callback held in the state only when one is present; a null value does nothing.
        11 -> {
            (arg as State<(() -> Unit)?>).value?.invoke()
            Unit
        }
        12 -> {
            arg as SemanticsPropertyReceiver
            Unit
        }
        13 -> {
            // Reads three composition locals; the result is null when no overscroll settings are
            // provided, and otherwise a factory built from the context, density, glow colour and
            // padding.
            val scope = arg as CompositionLocalAccessorScope
            val context: Context = with(scope) { LocalContext.currentValue }
            val density: Density = with(scope) { LocalDensity.currentValue }
            val settings: OverscrollSettings? = with(scope) { LocalOverscrollSettings.currentValue }
            settings?.let {
                EdgeEffectOverscrollFactory(context, density, it.glowColor, it.drawPadding)
            }
        }
        14 -> {
            val playerView = arg as PlayerView
            playerView.setPlayer(null)
        }
        15 -> {
            val context = arg as Context
            val handlers =
                context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )

            handlers.filter {
                // Activities in the calling app's own package are always kept; others are kept
                // only when exported and either unprotected or guarded by a permission this app
                // holds.
                var isAllowedApp = context.packageName == it.activityInfo.packageName
                if (!isAllowedApp) {
                    val targetInfo: ActivityInfo = it.activityInfo
                    isAllowedApp =
                        targetInfo.exported &&
                            (
                                targetInfo.permission == null ||
                                    context.checkSelfPermission(
                                        targetInfo.permission
                                    ) == PackageManager.PERMISSION_GRANTED
                                )
                }

                isAllowedApp
            }
        }
        16 -> {
            val config = arg as KeyframesSpec.KeyframesSpecConfig<Float>
            // Six-second cycle of quarter turns: each 90 degree step takes 300 ms and then holds
            // for 1200 ms, ending at 360 at 6000 ms; rotationEasing is attached to the 300 ms
            // keyframe only.
            with(config) {
                durationMillis = 6000
                90.0f at 300 using rotationEasing
                90.0f at 1500
                180.0f at 1800
                180.0f at 3000
                270.0f at 3300
                270.0f at 4500
                360.0f at 4800
                360.0f at 6000
            }
            Unit
        }
        17 -> {
            val semantics = arg as SemanticsPropertyReceiver
            // Marks the node as an indeterminate progress bar.
            semantics.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
        }
        18 -> wrap((arg as StateEntry).value)
        19 -> {
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.coerceInputValues = true
        }
        20 -> MapHolder(arg as Map<*, *>)
        21 -> arg
        22 -> {
            // Expects at least four entries, in the order plain, focused, hovered and pressed;
            // false or null marks a missing style, and anything else goes through spanStyleSaver's
            // restore.
            val list = arg as List<Any?>
            val restore = spanStyleSaver.restore as (Any?) -> Any?
            val first = list[0]
            val style = if (first == false || first == null) null else restore(first) as StyleSpec?
            val second = list[1]
            val focusedStyle = if (second == false || second == null) null else restore(second) as StyleSpec?
            val third = list[2]
            val hoveredStyle = if (third == false || third == null) null else restore(third) as StyleSpec?
            val fourth = list[3]
            val pressedStyle = if (fourth == false || fourth == null) null else restore(fourth) as StyleSpec?
            LinkStyles(style, focusedStyle, hoveredStyle, pressedStyle)
        }
        23 -> {
            val list = arg as List<Any?>
            val second = list[1]
            // Entry 1 holds the saved annotations, with false or null meaning none; entry 0 is the
            // text and must be non-null, or the !! throws.
            val annotations = if (second == false || second == null) {
                null
            } else {
                (annotationListSaver.restore as (Any?) -> Any?)(second) as List<*>?
            }
            val text = list[0] as String?
            StyledText(annotations, text!!)
        }
        24 -> Decoration(arg as Int)
        25 -> {
            val list = arg as List<Float>
            GeometricTransform(list[0], list[1])
        }
        26 -> {
            val list = arg as List<Any>
            val restore = textUnitSaver.restore as (Any?) -> Any?
            val first: Any? = list[0]
            // Both entries must restore to a non-null TextUnit or the !! throws
            // NullPointerException; only the packed values are kept.
            val firstLine = (if (first != null) restore(first) as TextUnit? else null)!!.packedValue
            val second: Any? = list[1]
            val restLine = (if (second != null) restore(second) as TextUnit? else null)!!.packedValue
            Indent(firstLine, restLine)
        }
        27 -> FontWeight(arg as Int)
        28 -> ShiftValue(arg as Float)
        else -> {
            val list = arg as List<Any>
            // Both list entries must be non-null Ints, and a null entry throws at the !!.
            val start = (list[0] as Int?)!!
            val end = (list[1] as Int?)!!
            RangeValue(packRange(start, end))
        }
    }
}
