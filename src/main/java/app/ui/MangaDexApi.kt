/*
 * Client for a manga JSON backend. Each public call builds query parameters, fetches a GET
 * response through fetchJson and parses the body into manga, chapter or page lists. Parsing
 * tolerates several response shapes: each list is looked up under alternative keys, and an absent
 * list yields an empty result. Entries without an id or usable URL are skipped, and blank fields
 * fall back to defaults or null.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class MangaDexApi(private val client: ApiClient) {
    private val baseUrl = "https://api.example".trimEnd('/')
    private val apiKey = "".ifBlank { "YOUR_API_KEY" }

    private suspend fun fetchJson(
        path: String,
        params: Map<String, String>
    ): JSONObject {
        // The client request runs on the IO dispatcher, off the caller's thread. A body that is
        // not a JSON object makes the JSONObject constructor throw, and that exception reaches the
        // caller.
        return withContext(Dispatchers.IO) {
            val body = client.request(
                baseUrl = baseUrl,
                path = path,
                method = "GET",
                params = params,
                jsonBody = null,
                apiKey = apiKey
            )
            JSONObject(body)
        }
    }

    suspend fun trending(limit: Int): List<MangaItem> {
        val params = mapOf("limit" to limit.toString())
        val json = fetchJson("v1/mangadex/trending", params)
        // Trending and search share parseSearchResults, so both accept the same response shapes.
        return parseSearchResults(json)
    }

    suspend fun search(query: String, limit: Int): List<MangaItem> {
        val params = mapOf("q" to query, "limit" to limit.toString())
        val json = fetchJson("v1/mangadex/search", params)
        return parseSearchResults(json)
    }

    suspend fun getChapters(mangaId: String, limit: Int): List<ChapterItem> {
        // The bracketed key is sent as given and asks only for English translations.
        val params = mapOf(
            "manga" to mangaId,
            "limit" to limit.toString(),
            "translatedLanguage[]" to "en"
        )
        val json = fetchJson("v1/mangadex/chapter", params)
        // The first array present among chapters, data and results is used; if none is present,
        // the method returns an empty list.
        val chapters = json.optJSONArray("chapters")
            ?: json.optJSONArray("data")
            ?: json.optJSONArray("results")
            ?: JSONArray()
        val items = ArrayList<ChapterItem>(chapters.length())
        for (i in 0 until chapters.length()) {
            val item = chapters.optJSONObject(i) ?: continue
            val id = item.optString("id")
            // optString gives an empty string for a missing key, so entries without an id are
            // skipped too.
            if (id.isNullOrBlank()) continue
            val chapterNum = item.optString("chapter").takeIf { it.isNotBlank() }
            // Without a title, chapter "5" and volume "2" give "Ch. 5 · Vol 2". With neither of
            // them, the title is "Chapter".
            val title = item.optString("title").takeIf { it.isNotBlank() }
                ?: listOfNotNull(
                    chapterNum?.let { "Ch. $it" },
                    item.optString("volume").takeIf { it.isNotBlank() }?.let { "Vol $it" }
                ).joinToString(" · ").ifBlank { "Chapter" }
            val volume = item.optString("volume").takeIf { it.isNotBlank() }
            val lang = item.optString("language").takeIf { it.isNotBlank() }
            items.add(
                ChapterItem(
                    id = id,
                    title = title,
                    chapter = chapterNum,
                    volume = volume,
                    lang = lang
                )
            )
        }
        return items
    }

    suspend fun getChapterPages(chapterId: String): List<PageItem> {
        val json = fetchJson("v1/mangadex/chapter/$chapterId", emptyMap())
        val pages = ArrayList<PageItem>()
        // Page lists are looked up in the order pages, data.pages and images.
        val list = json.optJSONArray("pages")
            ?: json.optJSONObject("data")?.optJSONArray("pages")
            ?: json.optJSONArray("images")
            ?: JSONArray()
        for (i in 0 until list.length()) {
            val entry = list.opt(i)
            // Entries may be bare URL strings or objects carrying url or src. Anything else
            // becomes empty and is dropped by the http check.
            val url = when (entry) {
                is String -> entry
                is JSONObject -> entry.optString("url").ifBlank { entry.optString("src") }
                else -> ""
            }
            if (url.startsWith("http")) {
                // The index is the entry's position in the source array, so dropped entries leave
                // gaps.
                pages.add(PageItem(i, url))
            }
        }
        // This fallback builds URLs from a base URL, a hash and file names, and runs only when the
        // direct list produced no page.
        if (pages.isEmpty()) {
            val baseUrl = json.optString("baseUrl").ifBlank {
                // Both a missing top-level key and a missing data object end as an empty string.
                json.optJSONObject("data")?.optString("baseUrl") ?: ""
            }
            val hash = json.optString("hash").ifBlank {
                json.optJSONObject("data")?.optString("hash") ?: ""
            }
            val data = json.optJSONArray("data")
                ?: json.optJSONObject("chapter")?.optJSONArray("data")
                ?: json.optJSONObject("data")?.optJSONArray("data")
            // Without a base URL or a file-name array, the list stays empty.
            if (baseUrl.isNotBlank() && data != null) {
                for (i in 0 until data.length()) {
                    val fileName = data.optString(i)
                    if (fileName.isBlank()) continue
                    // A base "B", hash "h" and file "1.png" give "B/data/h/1.png". With no hash
                    // the result is "B/1.png".
                    val url = if (hash.isNotBlank()) "$baseUrl/data/$hash/$fileName" else "$baseUrl/$fileName"
                    pages.add(PageItem(i, url))
                }
            }
        }
        return pages
    }

    companion object {
        private fun parseSearchResults(json: JSONObject): List<MangaItem> {
            // The first array present among results, data and items is used.
            val results = json.optJSONArray("results")
                ?: json.optJSONArray("data")
                ?: json.optJSONArray("items")
                ?: JSONArray()
            val items = ArrayList<MangaItem>(results.length())
            for (i in 0 until results.length()) {
                val item = results.optJSONObject(i) ?: continue
                val id = item.optString("id")
                if (id.isNullOrBlank()) continue
                // A blank title falls back to the first altTitles entry's title, then to "Manga"
                // below.
                val title = item.optString("title").ifBlank {
                    item.optJSONArray("altTitles")
                        ?.takeIf { it.length() > 0 }
                        ?.optJSONObject(0)
                        ?.optString("title")
                        .orEmpty()
                }
                // Each source is used only if it holds an http URL; otherwise the next one is tried
                val cover = item.optString("cover").takeIf { it.startsWith("http") }
                    ?: item.optString("coverUrl").takeIf { it.startsWith("http") }
                    ?: item.optJSONObject("coverArt")?.optString("url")?.takeIf { it.startsWith("http") }
                val description = item.optString("description")
                items.add(
                    MangaItem(
                        id = id,
                        title = title.ifBlank { "Manga" },
                        cover = cover,
                        description = description.takeIf { it.isNotBlank() }
                    )
                )
            }
            return items
        }
    }
}
