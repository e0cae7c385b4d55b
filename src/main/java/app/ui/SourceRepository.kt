/*
 * Finds playable stream URLs for a title: SourceFetcher races the stream services below and keeps
 * what wins in the cache.
 */
package app.ui

import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient

class SourceRepository(client: OkHttpClient) {
    /** Stream URLs per SourceFetcher key (id|imdbId|title|year). */
    val cache: MutableMap<String, List<String>> = java.util.concurrent.ConcurrentHashMap()

    /** The stream services: Vix is always asked, the other two only when their base URL is set. */
    val vixClient = StreamClient(client, 1)
    val kissKhClient = StreamClient(client, 0)
    val moviesModClient = StreamClient(client, 0)

    /**
     * The stream URLs of a movie; fresh skips the cached ones. Throws SourceNotFoundException when
     * no service has one.
     */
    suspend fun fetchStreams(movieId: Int, imdbId: String?, title: String, year: String?, fresh: Boolean): List<String> =
        coroutineScope { SourceFetcher(title, movieId, imdbId, year, !fresh, this@SourceRepository, emptySet()).fetch(this) }

    /**
     * The stream URLs of a show's episode, looked up under the episode's own [title] (e.g. "Show
     * S01E02") without the [disabled] ones; fresh skips the cached ones. [baseTitle], the show's
     * name, is not part of the lookup. Throws SourceNotFoundException when no service has one.
     */
    suspend fun resolveStreamUrls(title: String, tmdbId: Int, imdbId: String?, baseTitle: String, fresh: Boolean, disabled: Set<String>): List<String> =
        coroutineScope { SourceFetcher(title, tmdbId, imdbId, null, !fresh, this@SourceRepository, disabled).fetch(this) }
}

/** A stream service that SourceFetcher asks: its StreamClient's best URLs for a title and year. */
internal abstract class StreamService(private val client: (SourceRepository) -> StreamClient) {
    suspend fun fetchSources(repository: SourceRepository, title: String, year: String?): List<String> =
        client(repository).resolveStreamUrls(title, year, 5)
}

internal object VixProvider : StreamService({ it.vixClient })

internal object KissKhProvider : StreamService({ it.kissKhClient })

internal object MoviesMod : StreamService({ it.moviesModClient })
