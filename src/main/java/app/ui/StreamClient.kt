/*
 * Fetches an addon's catalog search results and stream lists over HTTP with OkHttp, turns HTTP,
 * network and parse failures into StreamException messages, and ranks the results into a short
 * list of distinct http(s) stream URLs. resolveStreamUrls calls fetchCatalog once, then
 * fetchStreams for up to three best-matching entries, both on the IO dispatcher. The fetch methods
 * run an AddonFetchCoroutine in a coroutineScope, which reaches getBody through fetchRaw. The base
 * URL and JSON settings are fixed at construction by variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.galterel.tv.data.RunflixAddonApi.MetaPreview
import com.galterel.tv.data.RunflixAddonApi.StreamItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.Locale

/**
 * A variant of 1 selects the primary base URL and any other value selects the secondary one; both
 * parsers ignore unknown keys.
 */
class StreamClient(private val client: OkHttpClient, variant: Int) {
    internal val baseUrl: String
    internal val json: Json

    init {
        when (variant) {
            1 -> {
                // Trailing slashes are stripped so that getBody can append a path that begins with
                // '/' without doubling the slash.
                baseUrl = "https://api-primary.example".trim().trimEnd('/')
                json = Json { ignoreUnknownKeys = true }
            }
            else -> {
                baseUrl = "https://api-secondary.example".trim().trimEnd('/')
                json = Json { ignoreUnknownKeys = true }
            }
        }
    }

    // Runs the request and hands the non-blank body to the parser; failures become StreamException.
    internal suspend fun <T> execute(request: Request, parse: (String) -> T): T {
        // StreamException is rethrown as it is so it is not wrapped a second time; IOException
        // from the call or from reading the body gets the connection message, and
        // SerializationException from parse gets the unreadable-response message. Any other
        // exception from parse passes through unchanged.
        try {
            // use closes the response on every path, including the throws inside the block.
            return client.newCall(request).await().use { response ->
                if (!response.isSuccessful) {
                    val code = response.code
                    // 400 and 422 share one message; any other unsuccessful code, such as 500,
                    // gives "returned an error (500)".
                    val message = when (code) {
                        400 -> "The streaming service rejected this title. Try another movie."
                        401, 403 -> "The streaming service denied the request. Check the API configuration."
                        404 -> "No stream was found for this title."
                        422 -> "The streaming service rejected this title. Try another movie."
                        429 -> "The streaming service is busy. Try again shortly."
                        else -> "The streaming service returned an error ($code)."
                    }
                    throw StreamException(message)
                }
                // A missing body is treated as empty, so it fails the blank check below.
                val body = response.body?.string() ?: ""
                if (body.isBlank()) {
                    throw StreamException("The streaming service returned an empty response.")
                }
                parse(body)
            }
        } catch (e: StreamException) {
            throw e
        } catch (e: IOException) {
            throw StreamException(
                "Can't reach the streaming service. Check the TV's internet connection and STREAM_API_BASE.",
                e,
            )
        } catch (e: SerializationException) {
            throw StreamException(
                "The streaming service returned an unreadable response. Check that the API is compatible.",
                e,
            )
        }
    }

    // Performs a JSON GET against the base URL and returns the non-blank body.
    internal suspend fun getBody(path: String): String {
        // toHttpUrl throws IllegalArgumentException for a malformed URL, such as a base URL with
        // no valid scheme.
        val url = try {
            (baseUrl + path).toHttpUrl()
        } catch (e: IllegalArgumentException) {
            throw StreamException("Streaming configuration is invalid.", e)
        }
        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("User-Agent", "MediaApp/0.2")
            .get()
            .build()
        // Unlike execute, there is no SerializationException branch, because the body is returned
        // without being parsed.
        try {
            return client.newCall(request).await().use { response ->
                if (!response.isSuccessful) {
                    val code = response.code
                    throw StreamException(
                        when (code) {
                            404 -> "No stream was found for this title."
                            429 -> "Streaming is busy. Try again shortly."
                            else -> "Streaming service error ($code)."
                        },
                    )
                }
                val body = response.body?.string() ?: ""
                if (body.isBlank()) {
                    throw StreamException("Streaming returned an empty response.")
                }
                body
            }
        } catch (e: StreamException) {
            throw e
        } catch (e: IOException) {
            throw StreamException(
                "Can't reach streaming right now. Check the internet connection and try again.",
                e,
            )
        }
    }

    /** The addon's catalog search for a title: its movie entries that have an id. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCatalog(title: String): List<MetaPreview> =
        coroutineScope(AddonFetchCoroutine(this, title, null, 0) as suspend CoroutineScope.() -> List<MetaPreview>)

    /** The streams of one catalog entry that have a url. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchStreams(id: String): List<StreamItem> =
        coroutineScope(AddonFetchCoroutine(this, id, null, 1) as suspend CoroutineScope.() -> List<StreamItem>)

    /**
     * Checks from highest to lowest, so "720p/1080p" yields 1080; text with none of the four
     * numbers yields 1, which sorts below 360.
     */
    private fun parseQuality(value: String): Int {
        val normalized = value.lowercase(Locale.US)
        return when {
            "1080" in normalized -> 1080
            "720" in normalized -> 720
            "480" in normalized -> 480
            "360" in normalized -> 360
            else -> 1
        }
    }

    suspend fun resolveStreamUrls(title: String, year: String?, limit: Int): List<String> {
        val metas = withContext(Dispatchers.IO) { fetchCatalog(title) }
        if (metas.isEmpty()) return emptyList()

        // Entries rank 0 for an exact case-insensitive name match, 1 for another name and 2 for no
        // name; ties go to entries whose first four release characters equal the year. For title
        // "Heat" and year "1995", an entry named "heat" with release "1995-96" comes first.
        val normalizedTitle = title.trim().lowercase(Locale.US)
        val expectedYear = year?.trim()?.take(4)
        val rankedMetas = metas.sortedWith(
            compareBy<MetaPreview> { meta ->
                when (meta.name?.trim()?.lowercase(Locale.US)) {
                    normalizedTitle -> 0
                    null -> 2
                    else -> 1
                }
            }.thenBy { meta ->
                val metaYear = meta.releaseInfo?.trim()?.take(4)
                // With a null or empty year, every entry scores 1 here, so only the name ordering
                // applies.
                if (!expectedYear.isNullOrEmpty() && metaYear == expectedYear) 0 else 1
            },
        )

        // The linked set drops duplicate URLs and keeps insertion order, so URLs from
        // higher-ranked entries and higher-quality streams come first.
        val urls = linkedSetOf<String>()
        var lastError: Exception? = null
        // An entry without an id still uses up one of the three slots.
        for (meta in rankedMetas.take(3)) {
            val id = meta.id ?: continue
            val items = try {
                withContext(Dispatchers.IO) { fetchStreams(id) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                continue
            }
            // Quality is read from the title, falling back to the name; streams without a url are
            // dropped and the rest are trimmed.
            val streams = items
                .sortedByDescending { parseQuality(it.title ?: it.name.orEmpty()) }
                .mapNotNull { it.url?.trim() }

            streams
                .filter { it.startsWith("http://") || it.startsWith("https://") }
                .forEach(urls::add)
            // The limit is checked only after a whole entry, so the set can exceed it and take
            // trims the result; with a limit of 0 the loop stops after the first fetched entry and
            // returns an empty list.
            if (urls.size >= limit) break
        }

        // The last error surfaces only when no URL was collected; entries that return no usable
        // URLs without failing lead to an empty list.
        if (urls.isEmpty()) lastError?.let { throw it }
        return urls.take(limit)
    }

    companion object {
        /**
         * getBody in the compiled form that AddonFetchCoroutine's state machine calls: returns the
         * body, or COROUTINE_SUSPENDED and resumes continuation with it later through a
         * FetchRawContinuation, which re-enters here (path null) with the fetched result.
         */
        @JvmStatic
        fun fetchRaw(client: StreamClient, path: String?, continuation: Continuation<*>): Any? {
            // On re-entry, a failed result is thrown and any other result is returned as the body.
            if (continuation is FetchRawContinuation && continuation.resumeFlags < 0) {
                (continuation.result as? Result.Failure)?.let { throw it.exception }
                return continuation.result
            }
            // The continuation must be a ContinuationImpl, and on this first entry path must be
            // non-null.
            val frame = FetchRawContinuation(client, continuation as ContinuationImpl)
            // getBody starts without dispatching; if it completes without suspending, its body is
            // returned straight away.
            return suspend { client.getBody(path!!) }.startCoroutineUninterceptedOrReturn(frame)
        }
    }
}
