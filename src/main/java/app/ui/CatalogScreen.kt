/*
 * Composes the catalog column: a title, a scrollable chip row bound to the view model's genres and
 * picked genre, an optional message line, and the movie grid. Because it reads the view model's
 * mutable states during composition, each update that select or loadGenres makes redraws the
 * chips, the message and the grid.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galterel.tv.data.MovieSummary

/**
 * The movie catalog by genre, under [title]: the genres as chips, and the picked genre's movies in the
 * catalog grid (SwitchLambda case 11). With [pickFirst] it opens on the first genre (Movies); else it
 * waits for a pick (Genres).
 */
@Composable
fun CatalogScreen(title: String, viewModel: CatalogViewModel, pickFirst: Boolean, onMovieClick: (MovieSummary) -> Unit) {
    // Keyed on viewModel, the effect runs once for each view model instance, not on every
    // recomposition, and loadGenres skips the fetch when genres are already loaded.
    LaunchedEffect(viewModel) { viewModel.loadGenres(pickFirst) }
    Column(Modifier.fillMaxSize().background(Color(AppColors.background())).padding(24.dp)) {
        Text(title, color = Color(AppColors.textPrimary()), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            viewModel.genres.value.forEach { genre ->
                FilterChip(genre == viewModel.genre.value, { viewModel.select(genre) }, { Text(genre.name) })
            }
        }
        viewModel.message.value?.let { Text(it, color = Color(AppColors.textSecondary())) }
        // Adaptive cells fit as many columns as the width allows at a minimum of 140 each, so a
        // 600-wide grid gets 4 columns of 150, and the grid's content comes from SwitchLambda.
        @Suppress("UNCHECKED_CAST")
        LazyVerticalGrid(GridCells.Adaptive(140f), Modifier.fillMaxSize(), SwitchLambda(viewModel.movies, 11, onMovieClick) as LazyGridScope.() -> Unit)
    }
}
