/*
 * Loads title entries through AppState, drops repeats by normalized title, stores the survivors in
 * titlesById and maps each to a row.
 */
package app.ui

import kotlinx.coroutines.coroutineScope

class LoadTitlesJob(
    val state: AppState
) {
    suspend fun loadLatest(): Any? = state.fetchTitles(18)

    suspend fun loadNollywood(): Any? = state.fetchTitlesByKeyword("Nollywood", 18)

    suspend fun loadTitles(): List<Any?> {
        val movies = coroutineScope(ScopeBlock(state, null, 8))
        val seenKeys = mutableSetOf<String>()
        
        // Use a mutable list to handle the deduplication logic
        val uniqueMovies = mutableListOf<TitleEntry>()
        
        for (item in movies) {
            val normalizedTitle = item.title.lowercase().trim()
            // Titles are compared lowercased and trimmed, so "Avatar " after "avatar" is dropped
            // and the first entry wins.
            if (seenKeys.add(normalizedTitle)) {
                uniqueMovies.add(item)
            }
        }
        
        // Only kept entries are stored; a later entry with an existing id replaces it.
        uniqueMovies.forEach { item -> 
            state.titlesById[item.id] = item 
        }
        
        return uniqueMovies.map { item -> state.buildTitleRow(item) }
    }
}
