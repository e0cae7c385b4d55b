/*
 * What the movie details' item body (MovieDetailsContent) builds or reads: its click, label and
 * button-content lambdas, the Download method reference, its date format, colours and text styles.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.galterel.tv.data.CastMember
import com.galterel.tv.data.Genre
import com.galterel.tv.data.MovieDetails
import kotlin.jvm.internal.FunctionReferenceImpl
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The Play button: [onClick] with the movie (kind 8). */
class ClickLambda(private val onClick: (MovieDetails) -> Unit, kind: Int, private val movie: MovieDetails) : () -> Unit {
    override fun invoke() = onClick(movie)
}

/** The label a joined list shows: a genre's name (kind 14) or a cast member's (15). */
class NameSelector(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = if (kind == 14) (item as Genre).name else (item as CastMember).name
}

/** The Download button's label for the download's state (kind 2). */
class StateContent(kind: Int, private val status: State<DownloadStatus>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable({
        Text(
            when (status.value) {
                DownloadStatus.Downloading, is DownloadStatus.Progress -> "Downloading…"
                is DownloadStatus.Success -> "Download again"
                else -> "Download"
            },
        )
    }, composer)
}

/** A bound reference to a method of no arguments, e.g. DownloadViewModel::downloadMovie (index 3). */
class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, index: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as DownloadViewModel).downloadMovie()
}

/** The details' fixed contents. */
object ComposableLambdas {
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { Text("▶ Play") }
}

object Formats {
    /** A release date as shown, e.g. "2021-09-15" as "Sep 15, 2021"; any other text as it is, blank as none. */
    @JvmStatic
    fun formatDate(date: String?): String? {
        if (date.isNullOrBlank()) return null
        return runCatching { LocalDate.parse(date).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)) }.getOrDefault(date)
    }
}

object Colors {
    /** Of a colour for dark and one for light backgrounds, the one the app's dark palette takes. */
    @JvmStatic
    fun colorOf(onDark: Long, onLight: Long): Long = onDark
}

