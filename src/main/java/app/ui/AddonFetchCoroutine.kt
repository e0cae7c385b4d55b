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
        obj: Any?,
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
                val intentInstance = COROUTINE_SUSPENDED
                val client = client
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
                    val path = query
                    if (path.isBlank()) {
                        return emptyList<Any?>()
                    }
                    // URLEncoder uses form encoding, turning spaces into '+', and the replace
                    // below turns those into %20 for the path. Example: " star wars " is trimmed
                    // and becomes star%20wars, while a literal '+' was already encoded as %2B and
                    // is left alone.
                    val encoded = URLEncoder.encode(
                        path.trim(),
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
                    if (fetched === intentInstance) {
                        return intentInstance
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
                val arrayList = ArrayList<Any?>()
                val it = metas.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    // Keeps entries with an id whose type is missing or "movie"; for example, a
                    // series entry or one without an id is dropped.
                    if (next.id != null && (next.type == null || next.type == "movie")) {
                        arrayList.add(next)
                    }
                }
                return arrayList
            }
            else -> {
                val intentInstance = COROUTINE_SUSPENDED
                val client2 = client
                val text2: String
                if (label == 0) {
                    result.getOrThrow()
                    if (!client2.baseUrl.startsWith(
                            "http",
                            ignoreCase = true,
                        )
                    ) {
                        return emptyList<Any?>()
                    }
                    val q = query
                    if (q.isBlank()) {
                        return emptyList<Any?>()
                    }
                    label = 1
                    // The id is given the fixed prefix exactly once: with or without it, the query
                    // ends up in the same path.
                    val fetched = StreamClient.fetchRaw(
                        client2,
                        "/stream/movie/${"runflix:" + q.removePrefix("runflix:")}.json",
                        this,
                    )
                    if (fetched === intentInstance) {
                        return intentInstance
                    }
                    text2 = fetched as String
                } else {
                    if (label != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                    }
                    text2 = result.getOrThrow() as String
                }
                val streams = client2.json.decodeFromString<StreamResponse>(text2).streams
                val arrayList2 = ArrayList<Any?>()
                val it2 = streams.iterator()
                while (it2.hasNext()) {
                    val next2 = it2.next()
                    val text3 = next2.url
                    // Streams with a null, empty or whitespace-only url are dropped.
                    if (text3 != null && !text3.isBlank()) {
                        arrayList2.add(next2)
                    }
                }
                return arrayList2
            }
        }
    }
}
