package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.galterel.tv.R

/**
 * The app's composable lambdas that capture nothing, made once: the fixed labels of LambdaDispatcher
 * (kinds 1-18) and home's own label and icon. The Java screens read the fields.
 */
object ComposableSingletons {
    @JvmField val searchAnimeHint = label(1)
    @JvmField val liveTvLabel = label(2)
    @JvmField val footballLabel = label(3)
    @JvmField val genresLabel = label(4)
    @JvmField val mangaLabel = label(5)
    @JvmField val ballonDorTitle = label(6)
    @JvmField val searchMoviesHint = label(7)
    @JvmField val searchIcon = label(8)
    @JvmField val moviesLabel = label(9)
    @JvmField val seriesLabel = label(10)
    @JvmField val animeLabel = label(11)
    @JvmField val searchChannelsHint = label(12)
    @JvmField val searchMangaHint = label(13)
    @JvmField val subtitlesLabel = label(14)
    @JvmField val playbackSpeedLabel = label(15)
    @JvmField val installPermissionTitle = label(16)
    @JvmField val installPermissionText = label(17)
    @JvmField val searchShowsHint = label(18)

    /** Home's first chip: back to the movie rows. */
    @JvmField val homeLabel = composableLambdaInstance(-1795520001, false, @Composable { Text("Home") })

    /** Home's top-bar reload button. */
    @JvmField
    val reloadIcon = composableLambdaInstance(-1795520002, false, @Composable { IconLabel(R.drawable.reload, "Reload") })

    /** Button labels of the live TV, football and anime screens and of the episode rows. */
    @JvmField val backLabel: @Composable RowScope.() -> Unit = { Text("Back") }

    @JvmField val refreshLabel: @Composable RowScope.() -> Unit = { Text("Refresh") }

    @JvmField val searchLabel: @Composable RowScope.() -> Unit = { Text("Go") }

    @JvmField val closeLabel: @Composable RowScope.() -> Unit = { Text("Close") }

    @JvmField val watchLabel: @Composable RowScope.() -> Unit = { Text("Watch on DAZN") }

    @JvmField val returnLabel: @Composable RowScope.() -> Unit = { Text("Back to channels") }

    @JvmField val playLabel: @Composable RowScope.() -> Unit = { Text("Play") }

    /** The Back button of the movie player's loading overlay. */
    @JvmField val loadingBackContent: @Composable RowScope.() -> Unit = { Text("BACK") }

    /** The Retry and Back buttons of the movie player's error overlay. */
    @JvmField val retryContent: @Composable RowScope.() -> Unit = { Text("RETRY") }
    @JvmField val backContent: @Composable RowScope.() -> Unit = { Text("BACK") }

    private fun label(kind: Int): ComposableLambda = composableLambdaInstance(-1795520100 - kind, false, LambdaDispatcher(kind))
}

/** [content] as the compiled lambda (composer, change flags) that rememberComposableLambda and the Java screens take. */
fun compiled(content: @Composable () -> Unit): (Composer, Int) -> Unit = content.uncheckedCast()

/** A lazy item's [content] (scope, index) as the compiled lambda the lazy lists take. */
fun compiledItem(content: @Composable Any?.(index: Int) -> Unit): (Any?, Int, Composer, Int) -> Unit = content.uncheckedCast()

/**
 * A composable lambda is a ComposableLambda, which implements every function arity, so a checked
 * cast to a function type (which goes by the first arity it finds) would fail.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.uncheckedCast(): T = this as T
