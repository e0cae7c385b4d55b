/*
 * Wraps an OkHttp client for two lookups. searchMovies sends a first-page, non-adult query through
 * request, which hands the path, parameters and serializer to a new MovieInfoFetcher on the IO
 * dispatcher. fetchTitles GETs one JSON document, walks every object in it and turns those with a
 * subjectId and title into TitleEntry values, optionally filtered by keyword.
 */
package app.ui

import com.galterel.tv.data.MovieList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class MovieBoxClient(
    internal val client: OkHttpClient,
) {
    /**
     * Tolerates extra fields in answers and lets missing nullable fields decode as null.
     */
    internal val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    suspend fun searchMovies(query: String): MovieList = request(
        path = "search/movie",
        serializer = MovieList.serializer(),
        params = mapOf(
            "query" to query,
            "page" to 1.toString(),
            "include_adult" to "false",
        ),
    )

    suspend fun <T> request(
        path: String,
        serializer: KSerializer<T>,
        params: Map<String, String>,
    ): T = withContext(Dispatchers.IO) {
        MovieInfoFetcher().fetchMovieInfo(this@MovieBoxClient, path, params, serializer)
    }

    private fun titlesUrl(): HttpUrl = try {
        "https://api.omegatech.app/api/movie/MovieBox-pro".toHttpUrl()
    } catch (error: IllegalArgumentException) {
        // A malformed URL becomes an IOException; it is thrown outside requestJson's try, so this
        // message stays unprefixed.
        throw IOException("Invalid MovieBox API URL.", error)
    }

    private suspend fun requestJson(url: HttpUrl): JsonElement {
        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("User-Agent", "ZUKO-TV/1.0")
            .get()
            .build()
        return try {
            client.newCall(request).await().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("MovieBox returned HTTP ${response.code}")
                }
                // A missing body becomes an empty string, so it fails the same way as a blank one.
                val text = response.body?.string().orEmpty().ifBlank {
                    throw IOException("MovieBox returned an empty response.")
                }
                json.parseToJsonElement(text)
            }
        } catch (error: IOException) {
            // Every IOException raised inside gets this prefix, so a 404 reads 'MovieBox request
            // failed: MovieBox returned HTTP 404'.
            throw IOException("MovieBox request failed: ${error.message}", error)
        }
    }

    /**
     * The local titles the MovieBox service lists, in its order: every object of the answer with
     * a subjectId and a title. With a keyword, only those whose text holds it (letters and digits,
     * any case) are kept. Each gets a negative id made from its subjectId.
     */
    suspend fun fetchTitles(keyword: String?, limit: Int): List<TitleEntry> = withContext(Dispatchers.IO) {
        val wanted = keyword?.let(::normalize)
        // The limit counts kept entries, since take runs after filtering; a negative limit makes
        // take throw.
        flatten(requestJson(titlesUrl())).mapNotNull { element ->
            val item = element as JsonObject
            // Gives null for a missing key, a JSON null, blank text, or a nested object or array,
            // whose jsonPrimitive throw is absorbed by runCatching.
            val text = { key: String -> item[key]?.let(::stringOrNull)?.takeIf { it.isNotBlank() } }
            val subjectId = text("subjectId") ?: return@mapNotNull null
            val title = text("title") ?: return@mapNotNull null
            // Searches only the object's own primitive values, not nested ones; a keyword with no
            // letters or digits normalizes to empty and keeps every entry.
            if (wanted != null && wanted !in normalize(item.values.mapNotNull(::stringOrNull).joinToString(" "))) {
                return@mapNotNull null
            }
            // Masking clears the sign bit, so ids run from -1 (hash 0) down to Int.MIN_VALUE
            // without overflow; releaseDate '2019-05-01' gives year 2019.
            TitleEntry(
                id = -1 - (subjectId.hashCode() and Int.MAX_VALUE),
                title = title,
                country = text("countryName"),
                overview = text("description").orEmpty(),
                posterPath = text("cover"),
                year = text("releaseDate")?.take(4)?.toIntOrNull(),
            )
        }.take(limit)
    }

    // Lower-cases the text and keeps only letters and digits, for loose title matching.
    private fun normalize(value: String): String =
        value.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }

    private fun stringOrNull(element: JsonElement): String? =
        runCatching { element.jsonPrimitive.contentOrNull }.getOrNull()

    // Collects every object in the tree, each followed by the objects nested inside it.
    private fun flatten(element: JsonElement): List<JsonElement> = when (element) {
        is JsonObject -> listOf(element) + element.values.flatMap { flatten(it) }
        is JsonArray -> element.flatMap { flatten(it) }
        else -> emptyList()
    }

}
