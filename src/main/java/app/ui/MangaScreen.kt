/*
 * Drives a three-level manga browser from remembered state. The query picks the title list, a
 * chosen title loads its chapters, and a chosen chapter loads its pages. Each level's
 * LaunchedEffect is keyed on the state above it, so changing a choice cancels the earlier load and
 * starts a new one through fetch. All levels share one message line. The list shows pages when a
 * chapter is set, else chapters when a title is set, else titles.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.CancellationException

/**
 * Manga (MangaDexApi): the trending titles, or the titles found for the query as it is typed; a
 * title's chapters; a chapter's pages. Back steps out of the pages, then the chapters.
 */
@Composable
fun MangaScreen(api: MangaDexApi) {
    val query = remember { mutableStateOf("") }
    val titles = remember { mutableStateOf<List<MangaItem>>(emptyList()) }
    val manga = remember { mutableStateOf<MangaItem?>(null) }
    val chapters = remember { mutableStateOf<List<ChapterItem>>(emptyList()) }
    val chapter = remember { mutableStateOf<ChapterItem?>(null) }
    val pages = remember { mutableStateOf<List<PageItem>>(emptyList()) }
    val message = remember { mutableStateOf<String?>(null) }

    // Restarts on every change of the query, so each keystroke cancels the running request; a
    // query that trims to empty asks for 20 trending titles instead of a search.
    LaunchedEffect(query.value) {
        val text = query.value.trim()
        titles.value = fetch(message, "No manga found for \"$text\".") { if (text.isEmpty()) api.trending(20) else api.search(text, 20) }
    }
    LaunchedEffect(manga.value) {
        // Clears the old chapters first so a previous title's list never shows while the new one
        // loads, and the list stays empty once the title is cleared.
        chapters.value = emptyList()
        val title = manga.value ?: return@LaunchedEffect
        chapters.value = fetch(message, "No English chapters yet.") { api.getChapters(title.id, 100) }
    }
    LaunchedEffect(chapter.value) {
        // Same pattern as the chapters: stale pages are dropped before a new chapter loads or when
        // the chapter is cleared.
        pages.value = emptyList()
        val shown = chapter.value ?: return@LaunchedEffect
        pages.value = fetch(message, "This chapter has no pages.") { api.getChapterPages(shown.id) }
    }
    // Enabled only while a title is open, so on the title list Back goes to whatever handler lies
    // outside this screen.
    BackHandler(enabled = manga.value != null) {
        message.value = null
        // Steps out one level at a time: from pages to chapters, then from chapters to titles.
        if (chapter.value != null) chapter.value = null else manga.value = null
    }

    Column(Modifier.fillMaxSize().background(Color(AppColors.background())).padding(24.dp)) {
        val heading = chapter.value?.title ?: manga.value?.title ?: "Manga"
        Text(heading, color = Color(AppColors.textPrimary()), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        // The search field appears only on the title list; its query is kept while a title is
        // open.
        if (manga.value == null) {
            OutlinedTextField(
                query.value, { query.value = it }, Modifier.fillMaxWidth(),
                placeholder = { ComposableSingletons.searchMangaHint.invoke(currentComposer, 0) }, singleLine = true,
            )
        }
        message.value?.let { Text(it, color = Color(AppColors.textSecondary())) }
        LazyColumn(Modifier.fillMaxSize()) {
            when {
                // Pages are labelled one-based, so index 0 reads as Page 1.
                chapter.value != null -> items(pages.value) { AsyncImage(it.url, "Page ${it.index + 1}", Modifier.fillMaxWidth()) }
                manga.value != null -> items(chapters.value) { Button({ chapter.value = it }) { Text(it.title) } }
                else -> items(titles.value) { Button({ manga.value = it }) { Text(it.title) } }
            }
        }
    }
}

/** [block]'s list; [message] shows while it loads, then [empty] if the list is empty, or the error. */
internal suspend fun <T> fetch(message: MutableState<String?>, empty: String, block: suspend () -> List<T>): List<T> {
    message.value = "Loading…"
    // Success leaves the empty text or clears the message; a failure shows its message (an
    // exception without one clears the line) and yields an empty list.
    return try {
        block().also { message.value = if (it.isEmpty()) empty else null }
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than shown, so a load cut short by a new key leaves no
        // error text.
        throw e
    } catch (e: Exception) {
        message.value = e.message
        emptyList()
    }
}
