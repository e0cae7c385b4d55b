package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galterel.tv.data.MovieSummary

/** The image address of a movie API poster or backdrop path; a local title's path is already one. */
fun imageUrl(path: String?): String? = path?.let { if (it.startsWith("http")) it else "https://image.tmdb.org/t/p/w500$it" }

/** A movie's poster card: its poster over its title. Clicking it hands the movie to [onClick]. */
@Composable
fun MovieCard(movie: MovieSummary, onClick: (MovieSummary) -> Unit, modifier: Modifier = Modifier.width(140.dp)) {
    Column(modifier.clickable { onClick(movie) }) {
        AsyncImage(imageUrl(movie.posterPath), movie.title, Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(10.dp)))
        Text(movie.title, color = Color(AppColors.textPrimary()), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/*
 * The item lambdas of the movie-card lists that SwitchLambda builds (case 9, the similar titles row,
 * and case 11, the catalog grid), as the compiled `items(list, key) { ... }` calls make them; each is
 * picked by its kind.
 */

/** Kind 16: a movie's key, its id. */
class SelectorLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        16 -> (item as MovieSummary).id
        else -> error("Unknown selector kind $kind")
    }
}

/** Kind 2: the key of the item at an index, by [selector]. */
class KeyLambda(private val selector: (Any?) -> Any, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        2 -> selector(items[index])
        else -> error("Unknown key kind $kind")
    }
}

/** Kind 0: the content type of the item at an index of [items]; the lists give none. */
class ContentTypeLambda(@Suppress("unused") private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        0 -> null
        else -> error("Unknown content type kind $kind")
    }
}

/** Kind 3: the grid's content type of the item at an index of [items]; the grid gives none. */
class GridContentTypeLambda(private val kind: Int, @Suppress("unused") private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        3 -> null
        else -> error("Unknown grid kind $kind")
    }
}

/** The movie card of the item at an index: kind 0 in a row (fixed width), kind 1 in a grid cell. */
class ItemContentLambda(items: List<*>, onClick: (MovieSummary) -> Unit, kind: Int) : (Any?, Int, Composer, Int) -> Unit by compiledItem({ index ->
    MovieCard(items[index] as MovieSummary, onClick, if (kind == 0) Modifier.width(140.dp) else Modifier.fillMaxWidth())
})
