package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.galterel.tv.R
import com.galterel.tv.data.MovieSummary
import com.galterel.tv.data.WatchItem

/**
 * Home: HomeScreenContent in a BoxWithConstraints, with the update badge. Its chips after the first open the Movies,
 * Series, Anime, Live TV, Football, Genres and Manga routes; a card opens the movie.
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel, showBadge: Boolean, onBadgeClick: () -> Unit, onMovieClick: (MovieSummary) -> Unit, onOpen: (Route) -> Unit) {
    val content = rememberComposableLambda(
        -1066447541, true,
        HomeScreenContent(
            viewModel, LocalSoftwareKeyboardController.current, viewModel.searchResults, onMovieClick,
            // The badge shows while an update is available and opens its prompt.
            viewModel.continueWatching, onBadgeClick, viewModel::load, showBadge, viewModel.query,
            { onOpen(Route.Movies) }, { onOpen(Route.Series) }, { onOpen(Route.Anime) }, { onOpen(Route.LiveTv) },
            { onOpen(Route.Football) }, { onOpen(Route.Genres) }, { onOpen(Route.Manga) },
            viewModel.isSearching, viewModel.searchMessage, viewModel.moviesState,
        ),
    )
    BoxWithConstraints(Modifier.fillMaxSize().background(Color(AppColors.background()))) {
        content(this, currentComposer, 0)
    }
}

/** Home's rows while they load. */
@Composable
fun LoadingRows(horizontalPadding: Float) {
    Column(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp)) {
        CircularProgressIndicator(color = Color(AppColors.accent))
        Text("Loading movies…", color = Color(AppColors.textSecondary()))
    }
}

/** A message in place of content: a title, a line of text and an optional action button. */
object StatusMessage {
    @JvmStatic
    @Composable
    fun show(title: String, message: String, actionLabel: String? = null, onAction: (() -> Unit)? = null) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(title, color = Color(AppColors.textPrimary()), fontWeight = FontWeight.Bold)
            Text(message, color = Color(AppColors.textSecondary()))
            if (actionLabel != null && onAction != null) Button(onAction) { Text(actionLabel) }
        }
    }
}

/** Home's update button icon; its shape's colour marks an available update. */
class TopBarIcon(showBadge: Boolean) : (Composer, Int) -> Unit by compiled({
    IconLabel(if (showBadge) R.drawable.update_available else R.drawable.update_none, "Update")
})

/** A button's content: its shape, in the colour that tells its state, and its word. */
@Composable
fun IconLabel(icon: Int, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, tint = Color.Unspecified)
        Text(label, color = Color(AppColors.iconColor))
    }
}

/** The app's composable lambdas that capture values, by kind. 8: the search field's clear button, while there is a query. */
@Suppress("UNCHECKED_CAST")
class IndexedComposable(receiver: Any?, kind: Int, state: Any?) : (Composer, Int) -> Unit by when (kind) {
    8 -> compiled {
        if ((state as State<String>).value.isNotEmpty()) {
            IconButton((receiver as HomeViewModel)::clearQuery) { IconLabel(R.drawable.clear, "Clear") }
        }
    }
    else -> error("Unknown composable kind $kind")
}

/** The search results as a grid: rows of [columns] movie cards. */
class SearchResultsGrid(
    private val columns: Int,
    private val horizontalPadding: Float,
    private val results: State<List<MovieSummary>>,
    private val onMovieClick: (MovieSummary) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val rows = results.value.chunked(columns)
        scope.items(rows.size) { index ->
            Row(Modifier.padding(horizontal = horizontalPadding.dp), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                rows[index].forEach { MovieCard(it, onMovieClick) }
            }
        }
    }
}

/**
 * Home's rows: the featured title first, then each row's title over its movie cards. Opening a movie
 * keeps its row in the view model, so home comes back at that row.
 */
class HomeRowsGrid(
    private val rows: List<HomeRow>,
    private val featured: MovieSummary?,
    private val compact: Boolean,
    private val horizontalPadding: Float,
    private val onMovieClick: (MovieSummary) -> Unit,
    private val viewModel: HomeViewModel,
    @Suppress("unused") private val watchItems: State<List<WatchItem>>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (featured != null) {
            scope.item("featured") {
                FeaturedTitle(featured, compact, horizontalPadding) { open(0, featured) }
            }
        }
        val firstRowIndex = if (featured != null) 1 else 0
        @Suppress("UNCHECKED_CAST")
        scope.itemsIndexed(rows, LambdaDispatcher(23) as (Int, HomeRow) -> Any) { index, row ->
            Column {
                Text(row.title, Modifier.padding(horizontal = horizontalPadding.dp), color = Color(AppColors.textPrimary()), fontWeight = FontWeight.Bold)
                LazyRow(contentPadding = PaddingValues(horizontalPadding.dp, 0.dp)) {
                    items(row.movies as List<MovieSummary>) { movie -> MovieCard(movie, { open(firstRowIndex + index, it) }) }
                }
            }
        }
    }

    private fun open(index: Int, movie: MovieSummary) {
        viewModel.scrollPosition.index = index
        onMovieClick(movie)
    }
}

@Composable
private fun FeaturedTitle(movie: MovieSummary, compact: Boolean, horizontalPadding: Float, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp).clickable(onClick = onClick)) {
        AsyncImage(imageUrl(movie.backdropPath ?: movie.posterPath), movie.title, Modifier.fillMaxWidth().height(if (compact) 180.dp else 320.dp))
        Text("Featured", color = Color(AppColors.accent))
        Text(movie.title, color = Color(AppColors.textPrimary()), fontSize = if (compact) 22.sp else 32.sp, fontWeight = FontWeight.Bold)
    }
}
