/*
 * The lambdas of the player screen (PlayerHelpers): its effects, the PlayerView binders, the top
 * bar's actions and contents, and the subtitle and speed dialogs. Compiled code builds each with
 * `new`; kind is that of the compiled lambda it was.
 */
package app.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Runs a composable lambda in its compiled form, with the composer of a compiled caller. */
@Suppress("UNCHECKED_CAST")
internal fun invokeComposable(content: @Composable () -> Unit, composer: Composer) =
    (content as (Composer, Int) -> Unit)(composer, 0)

/** While the player shows, the screen stays on; off a TV it is also held in landscape. */
class ContextEffect(private val context: Context, private val isTelevision: Boolean) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val activity = PlayerHelpers.findActivity(context)
        val orientation = activity?.requestedOrientation
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (!isTelevision) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        return scope.onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if (!isTelevision && orientation != null) activity.requestedOrientation = orientation
        }
    }
}

/** Recomposes [PlayerHelpers.TelevisionEffect]. */
class TelevisionEffectBlock(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PlayerHelpers.TelevisionEffect(composer, changed or 1)
}

/** Recomposes [PlayerHelpers.PlayerScreen] with the same arguments. */
class PlayerScreenBlock(
    private val player: ExoPlayer,
    private val selector: DefaultTrackSelector,
    private val title: String,
    private val onBack: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PlayerHelpers.PlayerScreen(player, selector, title, onBack, modifier, composer, changed or 1)
}

/** The picked subtitle file: attached to the playing item, with a message saying how it went. */
class SubtitlePicked(
    private val player: ExoPlayer,
    private val selector: DefaultTrackSelector,
    private val context: Context,
    private val importedSubtitle: MutableState<Uri?>,
    private val message: MutableState<String?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        message.value = try {
            PlayerHelpers.importSubtitles(player, selector, context, uri)
            importedSubtitle.value = uri
            "Subtitles loaded."
        } catch (e: IllegalArgumentException) {
            e.message
        }
    }
}

/** Follows the player's tracks and buffering, and pauses it when the screen's lifecycle pauses. */
class PlayerStateEffect(
    private val player: ExoPlayer,
    private val lifecycleOwner: LifecycleOwner,
    private val tracks: MutableState<Tracks>,
    private val buffering: MutableState<Boolean>,
    importedSubtitle: MutableState<Uri?>,
    selector: DefaultTrackSelector,
    context: Context,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                buffering.value = playbackState == Player.STATE_BUFFERING
            }

            override fun onTracksChanged(tracks: Tracks) {
                this@PlayerStateEffect.tracks.value = tracks
            }
        }
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_PAUSE) player.playWhenReady = false }
        player.addListener(listener)
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose {
            player.removeListener(listener)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/** Clears the transient message 3 s after it is shown. */
class MessageTimeout(private val message: MutableState<String?>, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (message.value != null) {
            delay(3_000)
            message.value = null
        }
    }
}

/**
 * The PlayerView of the AndroidView: mode 1 builds it on the player, its controller's visibility
 * kept in [state]; mode 0 updates its resize mode, zoomed to fill when [state] is set.
 */
class PlayerViewBinder(private val player: ExoPlayer, private val state: MutableState<Boolean>, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = if (mode == 1) {
        PlayerView(arg as Context).apply {
            player = this@PlayerViewBinder.player
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { state.value = it == View.VISIBLE })
        }
    } else {
        (arg as PlayerView).resizeMode = if (state.value) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIT
        Unit
    }
}

/** The speed button's label, e.g. "Speed 1.5x". */
class SpeedLabel(kind: Int, private val speed: MutableFloatState) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable({ Text("Speed ${speed.floatValue}x") }, composer)
}

/** The fill button's label: what the video does now. */
class FillModeLabel(private val fillMode: MutableState<Boolean>, kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        invokeComposable({ Text(if (fillMode.value) "Fill" else "Fit") }, composer)
}

/** A dialog's Close button (kind 0 subtitles, 1 speed). */
class DialogButton(private val dialog: MutableState<Boolean>, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        invokeComposable({ TextButton(onClick = { dialog.value = false }) { Text("Close") } }, composer)
}

/**
 * The subtitle choices: off, each text track of the item, or a file to load (SRT or VTT) through
 * [launcher]. A choice closes the dialog.
 */
class TrackOptions(
    private val selector: DefaultTrackSelector,
    private val textGroups: List<*>,
    private val launcher: ActivityResultLauncher<String>,
    private val dialog: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    private fun choose(action: () -> Unit) {
        action()
        dialog.value = false
    }

    private fun showText(show: Boolean) =
        selector.setParameters(selector.buildUponParameters().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !show))

    override fun invoke(composer: Composer, changed: Int) = invokeComposable({
        Column {
            TextButton(onClick = { choose { showText(false) } }) { Text("Subtitles off") }
            textGroups.indices.forEach { index ->
                TextButton(onClick = { choose { showText(true) } }) { Text("Subtitle track ${index + 1}") }
            }
            TextButton(onClick = { choose { launcher.launch("*/*") } }) { Text("Load SRT / VTT file") }
        }
    }, composer)
}

/** The speed choices; one sets the player's speed and closes the dialog. */
class SpeedOptions(private val player: ExoPlayer, private val speed: MutableFloatState, private val dialog: MutableState<Boolean>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable({
        Column {
            listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f).forEach { choice ->
                TextButton(onClick = {
                    player.setPlaybackSpeed(choice)
                    speed.floatValue = choice
                    dialog.value = false
                }) { Text("${choice}x") }
            }
        }
    }, composer)
}

/** The player screen's fixed contents. */
object PlayerContents {
    @JvmField val backIcon: @Composable RowScope.() -> Unit = { Text("Back") }
    @JvmField val subtitleIcon: @Composable RowScope.() -> Unit = { Text("CC") }
    @JvmField val subtitleTitle: @Composable () -> Unit = { Text("Subtitles") }
    @JvmField val speedTitle: @Composable () -> Unit = { Text("Playback speed") }
}
