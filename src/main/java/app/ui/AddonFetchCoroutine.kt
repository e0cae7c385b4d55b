/*
 * Fetches JSON through a StreamClient and filters the decoded list, with kind choosing between a
 * catalog search and a stream lookup. Both branches return an empty list without any request when
 * the client's base URL does not start with "http" in any case, or when the query is blank.
 * Otherwise they set label to 1 and call StreamClient.fetchRaw with this coroutine as
 * continuation. Either directly or after resuming, they decode the returned text with the client's
 * Json and keep only usable entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.galterel.tv.data.RunflixAddonApi.CatalogResponse
import com.galterel.tv.data.RunflixAddonApi.StreamResponse
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

/** kind 0 searches the movie catalog, any other kind loads the streams of one movie. */
internal class AddonFetchCoroutine(
    val client: StreamClient,
    val query: String,
    continuation: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    (CoroutineScope, Continuation<List<Any?>>) -> Any? {
    /**
     * 0 before the first run, 1 once fetchRaw has been called; the resumed run reads the fetched
     * text from its result.
     */
    var label = 0

    override fun create(
        value: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> =
        when (kind) {
            // Any nonzero kind is normalised to 1, which invokeSuspend handles the same as every
            // other nonzero value.
            0 -> AddonFetchCoroutine(client, query, continuation, 0)
            else -> AddonFetchCoroutine(client, query, continuation, 1)
        }

    override fun invoke(
        receiver: CoroutineScope,
        continuation: Continuation<List<Any?>>,
    ): Any? =
        when (kind) {
            // Both branches start a fresh instance with a successful Unit result, entering the
            // label-0 step.
            0 -> (create(receiver, continuation) as AddonFetchCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(receiver, continuation) as AddonFetchCoroutine).invokeSuspend(Result.success(Unit))
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val text: String
                if (label == 0) {
                    result.getOrThrow()
                    if (!client.baseUrl.startsWith(
                            "http",
                            ignoreCase = true,
                        )
                    ) {
                        return emptyList<Any?>()
                    }
                    if (query.isBlank()) {
                        return emptyList<Any?>()
                    }
                    // URLEncoder uses form encoding, turning spaces into '+', and the replace
                    // below turns those into %20 for the path. Example: " star wars " is trimmed
                    // and becomes star%20wars, while a literal '+' was already encoded as %2B and
                    // is left alone.
                    val encoded = URLEncoder.encode(
                        query.trim(),
                        "UTF-8",
                    )
                    // Set before the call so that, if fetchRaw suspends, the resumed run skips the
                    // request and takes its text from result.
                    label = 1
                    val fetched = StreamClient.fetchRaw(
                        client,
                        "/catalog/movie/runflix-search/search=${encoded.replace("+", "%20")}.json",
                        this,
                    )
                    if (fetched === suspended) {
                        return suspended
                    }
                    text = fetched as String
                } else {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                    }
                    // A failed fetch is rethrown here by getOrThrow.
                    text = result.getOrThrow() as String
                }
                val metas = client.json.decodeFromString<CatalogResponse>(text).metas
                val movies = ArrayList<Any?>()
                val iterator = metas.iterator()
                while (iterator.hasNext()) {
                    val meta = iterator.next()
                    // Keeps entries with an id whose type is missing or "movie"; for example, a
                    // series entry or one without an id is dropped.
                    if (meta.id != null && (meta.type == null || meta.type == "movie")) {
                        movies.add(meta)
                    }
                }
                return movies
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val text: String
                if (label == 0) {
                    result.getOrThrow()
                    if (!client.baseUrl.startsWith(
                            "http",
                            ignoreCase = true,
                        )
                    ) {
                        return emptyList<Any?>()
                    }
                    if (query.isBlank()) {
                        return emptyList<Any?>()
                    }
                    label = 1
                    // The id is given the fixed prefix exactly once: with or without it, the query
                    // ends up in the same path.
                    val fetched = StreamClient.fetchRaw(
                        client,
                        "/stream/movie/${"runflix:" + query.removePrefix("runflix:")}.json",
                        this,
                    )
                    if (fetched === suspended) {
                        return suspended
                    }
                    text = fetched as String
                } else {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                    }
                    text = result.getOrThrow() as String
                }
                val streams = client.json.decodeFromString<StreamResponse>(text).streams
                val playable = ArrayList<Any?>()
                val iterator = streams.iterator()
                while (iterator.hasNext()) {
                    val stream = iterator.next()
                    val url = stream.url
                    // Streams with a null, empty or whitespace-only url are dropped.
                    if (url != null && !url.isBlank()) {
                        playable.add(stream)
                    }
                }
                return playable
            }
        }
    }
}
