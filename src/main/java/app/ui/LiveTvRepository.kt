/*
 * Fetches live-TV channel lists and stream URLs from a JSON HTTP API through ApiClient, running
 * each request on the IO dispatcher and parsing the result on the caller's context. fetchChannels
 * and searchChannels both turn their responses into channels through parseChannels, which accepts
 * several response shapes; getSportsChannels builds on both.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class LiveTvRepository(private val client: ApiClient) {
    private val baseUrl = "https://api.example".trimEnd('/')
    private val apiKey = "".ifBlank { "exampleapi" }

    suspend fun fetchChannels(limit: Int): List<Channel> {
        val json = withContext(Dispatchers.IO) {
            client.getJson(
                "$baseUrl/v1/livetv/channels",
                mapOf("limit" to limit.toString()),
                apiKey,
            )
        }
        return parseChannels(json)
    }

    suspend fun getStreamUrl(channelId: String): String {
        val path = "$baseUrl/v1/livetv/channel/$channelId"
        val json = withContext(Dispatchers.IO) {
            client.getJson(path, emptyMap(), apiKey)
        }
        // optString yields an empty string for a missing key, so "streamUrl" wins when present and
        // "url" is the fallback; a result not starting with "http" throws.
        val url = json.optString("streamUrl").ifBlank { json.optString("url") }
        if (!url.startsWith("http")) throw IllegalStateException("No stream for channel")
        return url
    }

    suspend fun searchChannels(query: String): List<Channel> {
        val json = withContext(Dispatchers.IO) {
            client.getJson(
                "$baseUrl/v1/livetv/search",
                mapOf("q" to query),
                apiKey,
            )
        }
        return parseChannels(json)
    }

    // Prefers the server-side search; falls back to filtering the full channel list.
    suspend fun getSportsChannels(): List<Channel> {
        // Any failure of the search is turned into an empty list, so an error and an empty result
        // both lead to filtering the first 80 fetched channels by keyword.
        val searched = runCatching { searchChannels("sport") }.getOrDefault(emptyList())
        if (searched.isNotEmpty()) return searched
        return fetchChannels(80).filter {
            val text = "${it.name} ${it.category.orEmpty()}".lowercase()
            text.contains("sport") || text.contains("football") || text.contains("soccer")
        }
    }

    private fun parseChannels(json: JSONObject): List<Channel> {
        // The first array found under these four keys is used; with none, the empty array gives an
        // empty list.
        val entries = json.optJSONArray("livetv")
            ?: json.optJSONArray("results")
            ?: json.optJSONArray("channels")
            ?: json.optJSONArray("data")
            ?: JSONArray()
        val out = ArrayList<Channel>(entries.length())
        for (i in 0 until entries.length()) {
            // Non-object entries and blank ids are skipped; a blank name becomes the id, and logo
            // and streamUrl are kept only when they start with "http".
            val item = entries.optJSONObject(i) ?: continue
            val id = item.optString("id")
            if (id.isBlank()) continue
            out.add(
                Channel(
                    id = id,
                    name = item.optString("name").ifBlank { id },
                    logo = item.optString("logo").takeIf { it.startsWith("http") },
                    category = item.optString("category").takeIf { it.isNotBlank() },
                    isLive = item.optBoolean("isLive", true),
                    streamUrl = item.optString("streamUrl").takeIf { it.startsWith("http") },
                )
            )
        }
        return out
    }
}
