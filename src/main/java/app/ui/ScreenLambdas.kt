/*
 * The small lambdas that the live TV, football and anime screens (LiveTvKt, LiveFootballScreenKt,
 * AppScreens) remember and hand to their controls and players. One class serves the same job on
 * all three screens; the variant says which screen's lambda it is where that matters.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] with [busy] set, after clearing [error]; a failure's message goes to [error]. The
 * screens' loads and stream look-ups share it.
 */
internal suspend fun runShowingError(busy: MutableState<Boolean>, error: MutableState<String?>, block: suspend () -> Unit) {
    busy.value = true
    error.value = null
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: e.toString()
    } finally {
        busy.value = false
    }
}

/**
 * A click that writes one state: 1, 10 and 13 close the player (anime, football, live TV) by
 * clearing the selected stream; the others pick a tab: 2-4 the anime tabs 0-2, 11-12 the football
 * tabs 0-1, 15-17 the live TV tabs 0-2, and 14, the Ballon d'Or card's return, live TV's tab 0.
 */
class StateLambda(private val state: MutableState<Any?>, private val variant: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (variant) {
            1, 10, 13 -> null
            2, 11, 14, 15 -> 0
            3, 12, 16 -> 1
            else -> 2
        }
    }
}

/** A player's error handler (variants 0-2: anime, football, live TV): shows the error and closes the player. */
class StatePairLambda(
    private val error: MutableState<String?>,
    private val selected: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (PlaybackException) -> Unit {
    override fun invoke(e: PlaybackException) {
        error.value = "Playback failed: ${e.message}"
        selected.value = null
    }
}

/**
 * A player screen's two lambdas over its player: 0, 3 and 4 (anime, football, live TV) are the
 * DisposableEffect that releases it when it leaves, 1, 2 and 5 the AndroidView factory of the
 * PlayerView that shows it.
 */
class PlayerLambda(private val player: ExoPlayer, private val variant: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (variant) {
        0, 3, 4 -> (arg as DisposableEffectScope).onDispose { player.release() }
        else -> PlayerView(arg as Context).also { it.player = player }
    }
}

/** The Ballon d'Or card's watch button (variant 0): opens the official stream's site in a browser. */
class ContextLambda(private val context: Context, @Suppress("UNUSED_PARAMETER") variant: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dazn.com/")))
    }
}

/**
 * The content of a screen's list: one TvContentLambda item per entry of [items]. Variant 0 fills
 * the anime grid (grid cards), 2 the football list (match cards), 3 the live TV list (channel rows);
 * each item's click opens its stream through [api] in [scope] (see ClickHandler).
 */
class ListContentLambda(
    private val items: MutableState<List<Any>>,
    private val scope: CoroutineScope,
    private val api: Any,
    private val opening: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val selected: MutableState<Any?>,
    private val variant: Int,
) : (Any) -> Unit {
    override fun invoke(listScope: Any) {
        val list = items.value
        val content = TvContentLambda(list, scope, api, opening, error, selected, if (variant == 0) 0 else variant - 1)
        // The item's changed flags are 0 (unknown), so TvContentLambda composes the item afresh.
        if (variant == 0) {
            (listScope as LazyGridScope).items(list.size) { content.invoke(this, it, currentComposer, 0) }
        } else {
            (listScope as LazyListScope).items(list.size) { content.invoke(this, it, currentComposer, 0) }
        }
    }
}
