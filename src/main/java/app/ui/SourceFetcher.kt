package app.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class SourceFetcher(
    private val title: String,
    private val titleId: Int,
    private val imdbId: String?,
    private val year: String?,
    private val useCache: Boolean,
    private val repository: SourceRepository,
    private val blacklist: Set<String>
) {
    
    suspend fun fetch(scope: CoroutineScope): List<String> {
        // A blank title becomes "Unknown", so providers and the cache key never get an empty
        // title.
        val cleanTitle = title.trim().ifBlank { "Unknown" }
        // Example: id 2, null imdbId, title "Dune", year "2021" gives "2||dune|2021". The title
        // is lowercased, so titles differing only in case share an entry.
        val cacheKey = "$titleId|${imdbId.orEmpty()}|${cleanTitle.lowercase()}|${year.orEmpty()}"

        // Cached sources, minus blacklisted ones, are reused when useCache is set
        if (useCache) {
            val cached = repository.cache[cacheKey]
            if (!cached.isNullOrEmpty()) {
                // Cached lists are filtered again because the blacklist can change after caching.
                // If every entry is blacklisted, the cache is skipped and a fresh fetch runs.
                val safeCached = cached.filterNot { it in blacklist }
                if (safeCached.isNotEmpty()) return safeCached
            }
        }

        val attempts = buildList<suspend () -> List<String>> {
            add { VixProvider.fetchSources(repository, cleanTitle, year) }
            // Vix is always tried. The other providers are tried only when their base URL starts
            // with "http", ignoring case.
            if (repository.kissKhClient.baseUrl.startsWith("http", ignoreCase = true)) 
                add { KissKhProvider.fetchSources(repository, cleanTitle, year) }
            if (repository.moviesModClient.baseUrl.startsWith("http", ignoreCase = true)) 
                add { MoviesMod.fetchSources(repository, cleanTitle, year) }
        }

        // With no capacity limit, send never suspends, so an attempt that finishes after the
        // winner does not block.
        val channel = Channel<List<String>>(Channel.UNLIMITED)
        val jobs = attempts.map { attempt ->
            scope.launch {
                // Any failure becomes an empty list, so each attempt sends exactly once and the
                // receive count below stays in step. Cancellation is rethrown: a cancelled attempt
                // sends nothing to the closed channel.
                val links = runCatching { attempt() }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
                channel.send(links.filterNot { it in blacklist })
            }
        }

        // Each attempt reports once; the first non-empty result wins
        try {
            // Exactly one result is received per attempt. If all are empty, the loop ends and the
            // exception below is thrown.
            repeat(attempts.size) {
                val links = channel.receive()
                if (links.isNotEmpty()) {
                    repository.cache[cacheKey] = links
                    return links
                }
            }
        } finally {
            // Runs on a win, when all attempts come back empty, and on an exception, so no fetch
            // outlives this call.
            jobs.forEach { it.cancel() }
            channel.close()
        }
        
        throw SourceNotFoundException("No playable source found. Check your connection or try another title.")
    }
}
