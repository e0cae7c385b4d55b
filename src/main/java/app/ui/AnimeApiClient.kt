/*
 * Wraps an ApiClient with suspend calls that fetch JSON on the IO dispatcher and turn it into
 * AnimeItem or StreamLink lists. Each public method builds a path and a query map, and requestJson
 * joins the path to the base URL and parses the body. The parsers read fields leniently, skipping
 * entries they cannot use.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class AnimeApiClient(private val client: ApiClient) {
    private val baseUrl = "https://api.example".trimEnd('/')
    private val apiKey = if ("".isBlank()) "YOUR_API_KEY" else ""

    suspend fun fetchTrending(limit: Int): ArrayList<AnimeItem> =
        parseItems(requestJson("v1/anime/trending", mapOf("limit" to limit.toString())))

    suspend fun fetchPopular(limit: Int): ArrayList<AnimeItem> =
        parseItems(requestJson("v1/anime/popular", mapOf("limit" to limit.toString())))

    suspend fun search(query: String, limit: Int): ArrayList<AnimeItem> =
        parseItems(requestJson("v1/search/anime", mapOf("q" to query, "limit" to limit.toString())))

    /**
     * Gathers links from the top-level streamUrl and url fields and from each qualities entry,
     * then drops later links with a repeated URL, keeping the first. For example, streamUrl and
     * url holding the same address give one link.
     */
    suspend fun fetchStreams(contentId: String): ArrayList<StreamLink> {
        val root = requestJson("v1/stream/$contentId", emptyMap())
        val links = ArrayList<StreamLink>()
        addStream(links, root.optString("streamUrl").takeUnless { it.isBlank() }, null, root.optString("type"))
        addStream(links, root.optString("url").takeUnless { it.isBlank() }, null, root.optString("type"))
        root.optJSONArray("qualities")?.let { qualities ->
            for (index in 0 until qualities.length()) {
                val quality = qualities.optJSONObject(index) ?: continue
                val url = quality.optString("url").takeUnless { it.isBlank() }
                val label = quality.optString("quality").ifBlank { quality.optString("title") }
                val format = quality.optString("format").ifBlank { quality.optString("type") }
                addStream(links, url, label, format)
            }
        }
        return links.distinctBy { it.url }.toCollection(ArrayList())
    }

    private suspend fun requestJson(path: String, params: Map<String, String>): JSONObject =
        withContext(Dispatchers.IO) {
            // A body that is not a JSON object makes the JSONObject constructor throw
            // JSONException, which reaches the caller.
            JSONObject(client.get("$baseUrl/$path", params, apiKey))
        }

    private fun addStream(links: MutableList<StreamLink>, urlRaw: String?, quality: String?, format: String?) {
        val url = urlRaw?.trim() ?: return
        // Only trimmed URLs starting with http are kept, and null or other values are dropped
        // without notice.
        if (url.startsWith("http")) links.add(StreamLink(url, quality, format))
    }

    private fun parseItems(root: JSONObject): ArrayList<AnimeItem> {
        // The list is read from items, then data, then results, and with none of them present the
        // result is empty.
        val raw = root.optJSONArray("items")
            ?: root.optJSONArray("data")
            ?: root.optJSONArray("results")
            ?: JSONArray()
        val items = ArrayList<AnimeItem>(raw.length())
        for (index in 0 until raw.length()) {
            val item = raw.optJSONObject(index) ?: continue
            // An entry without id falls back to subjectId and is skipped when both are blank.
            // Missing year, cover, rating or text fields become null, and a rating of 0 or NaN
            // counts as missing.
            val id = item.optString("id").ifBlank { item.optString("subjectId") }
            if (id.isBlank()) continue
            items.add(
                AnimeItem(
                    id = id,
                    title = item.optString("title").ifBlank { "Anime" },
                    coverImageUrl = item.optString("cover").takeIf { it.startsWith("http") },
                    year = item.optInt("year").takeIf { it > 0 },
                    rating = item.optDouble("rating").takeIf { !it.isNaN() && it > 0.0 },
                    synopsis = item.optString("description").takeIf { it.isNotBlank() },
                    genre = item.optString("category").takeIf { it.isNotBlank() }
                )
            )
        }
        return items
    }
}
