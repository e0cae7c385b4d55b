/*
 * Fetches football match listings and stream links, turning loosely shaped JSON into FootballMatch
 * and StreamLink values. Both listing calls share parseMatches, which tries alternative field
 * names for each value. getStreamUrl uses a match's own http link and otherwise falls back to
 * fetchStreams. Each request runs ApiRequest on Dispatchers.IO. fetchStreams gathers links from
 * several JSON locations, keeping only http-prefixed ones and dropping repeated URLs.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fetches football matches and their stream links from the football API.
 */
class FootballApi(
    val client: ApiClient,
) {
    val baseUrl: String = "https://football-api.example".trimEnd('/')
    val apiKey: String = if ("".isBlank()) "sportsapi" else ""

    suspend fun getLiveMatches(timezone: String): ArrayList<FootballMatch> {
        val path = "v1/football/live"
        // The live and today listings differ only in endpoint path; both send a limit of 100 and
        // parse identically.
        val params = mapOf("timezone" to timezone, "limit" to "100")
        val json = withContext(Dispatchers.IO, ApiRequest(this, path, params))
        return parseMatches(json)
    }

    suspend fun getTodayMatches(timezone: String): ArrayList<FootballMatch> {
        val path = "v1/football/today"
        val params = mapOf("timezone" to timezone, "limit" to "100")
        val json = withContext(Dispatchers.IO, ApiRequest(this, path, params))
        return parseMatches(json)
    }

    private fun parseMatches(root: JSONObject): ArrayList<FootballMatch> {
        // The match array may sit under matches, data or results; if none is present, the result
        // is an empty list.
        val items = root.optJSONArray("matches")
            ?: root.optJSONArray("data")
            ?: root.optJSONArray("results")
            ?: JSONArray()
        val list = ArrayList<FootballMatch>(items.length())
        for (i in 0 until items.length()) {
            // Entries that are not objects are skipped, as are those with neither id nor matchId,
            // so every returned match has a nonblank id.
            val item = items.optJSONObject(i) ?: continue
            val id = item.optString("id").takeIf { it.isNotBlank() }
                ?: item.optString("matchId").takeIf { it.isNotBlank() }
                ?: ""
            if (id.isBlank()) continue
            val home = item.optString("homeTeam").takeIf { it.isNotBlank() }
                ?: item.optJSONObject("home")?.optString("name").orEmpty().ifBlank { "TBD" }
            val away = item.optString("awayTeam").takeIf { it.isNotBlank() }
                ?: item.optJSONObject("away")?.optString("name").orEmpty().ifBlank { "TBD" }
            val statusRaw = item.opt("status")
            // status may be an object, where display is preferred over status, or a string; if
            // blank, time is used, then a dash.
            val statusStr = when (statusRaw) {
                is JSONObject -> statusRaw.optString("display").takeIf { it.isNotBlank() } ?: statusRaw.optString("status")
                else -> item.optString("status")
            }.ifBlank { item.optString("time").ifBlank { "—" } }
            // Counts as live when streams are flagged or the status looks in-play,
            // case-insensitively: live, inplay, 1H, 2H, HT, or any text with an apostrophe such as
            // "45'".
            val isLive = item.optBoolean("streamAvailable") || statusStr.equals("live", ignoreCase = true) ||
                statusStr.contains("'", false) || statusStr.equals("1H", ignoreCase = true) ||
                statusStr.equals("2H", ignoreCase = true) || statusStr.equals("HT", ignoreCase = true) ||
                statusStr.equals("inplay", ignoreCase = true)
            // league may be an object with a name or a plain string; any other type, or absence,
            // falls back to competition, and a blank result becomes null.
            val league = (item.opt("league")?.let { when (it) {
                is JSONObject -> it.optString("name")
                is String -> it
                else -> item.optString("competition")
            } } ?: item.optString("competition")).takeIf { it.isNotBlank() }
            // The http prefix check is case-sensitive, so a relative or blank link leaves
            // streamUrl null.
            val streamUrl = item.optString("streamUrl").takeIf { it.isNotBlank() && it.startsWith("http", false) }
                ?: item.optString("url").takeIf { it.isNotBlank() && it.startsWith("http", false) }
            // A score given as the literal text null is treated as missing.
            val homeScore = item.optString("homeScore").takeIf { it.isNotBlank() && it != "null" }
            val awayScore = item.optString("awayScore").takeIf { it.isNotBlank() && it != "null" }
            val kickoff = item.optString("kickoff").takeIf { it.isNotBlank() }
                ?: item.optString("time").takeIf { it.isNotBlank() }
            // A usable stream URL marks the stream as available even when the flag is false.
            val streamAvailable = item.optBoolean("streamAvailable") || streamUrl != null
            list.add(
                FootballMatch(
                    id = id,
                    home = home,
                    away = away,
                    homeScore = homeScore,
                    awayScore = awayScore,
                    status = statusStr,
                    competition = league,
                    kickoffTime = kickoff,
                    isLive = isLive,
                    streamUrl = streamUrl,
                    streamAvailable = streamAvailable,
                ),
            )
        }
        return list
    }

    /** Resolve stream URL for a match. Uses match.streamUrl if it is an http URL, else calls stream endpoint. */
    suspend fun getStreamUrl(match: FootballMatch): String {
        // Otherwise the first link from fetchStreams wins; if there are none, it throws
        // IllegalStateException naming both teams.
        match.streamUrl?.takeIf { it.startsWith("http", false) }?.let { return it }
        return fetchStreams(match.id).firstOrNull()?.url
            ?: throw IllegalStateException("No stream for ${match.home} vs ${match.away}")
    }

    /** Fetch all stream links for a match from the stream endpoint. Returns empty list if none or invalid. */
    suspend fun fetchStreams(matchId: String): List<StreamLink> {
        val path = "v1/football/match/$matchId/stream"
        val json = withContext(Dispatchers.IO, ApiRequest(this, path, emptyMap()))
        // Collection order sets priority: root url, root streamUrl, qualities entries, then data
        // links; deduplication keeps the first copy and its quality and type.
        val list = ArrayList<StreamLink>()
        // Single url/streamUrl at root
        json.optString("url").takeIf { it.isNotBlank() }?.let { addStream(list, it, type = json.optString("type")) }
        json.optString("streamUrl").takeIf { it.isNotBlank() }?.let { addStream(list, it, type = json.optString("type")) }
        // qualities array
        val qualities = json.optJSONArray("qualities")
        if (qualities != null) {
            for (i in 0 until qualities.length()) {
                val entry = qualities.optJSONObject(i) ?: continue
                val url = entry.optString("url").takeIf { it.isNotBlank() }
                // quality falls back to title and type to kind; either may end up as a blank
                // string rather than null.
                val quality = entry.optString("quality").takeIf { it.isNotBlank() } ?: entry.optString("title")
                val type = entry.optString("format").takeIf { it.isNotBlank() } ?: entry.optString("kind")
                if (url != null) addStream(list, url, quality, type)
            }
        }
        json.optJSONObject("data")?.let { data ->
            data.optString("url").takeIf { it.isNotBlank() }?.let { addStream(list, it) }
            data.optString("streamUrl").takeIf { it.isNotBlank() }?.let { addStream(list, it) }
        }
        // Deduplicate by url (keep first occurrence)
        val seen = HashSet<String>()
        // HashSet.add returns false for a URL already seen, so only first occurrences pass the
        // filter.
        return list.filter { seen.add(it.url) }
    }

    private fun addStream(list: MutableList<StreamLink>, url: String?, quality: String? = null, type: String? = null) {
        // Trims before checking the prefix, so null, blank or non-http URLs are dropped without
        // error.
        val trimmed = (url ?: "").trim().takeIf { it.startsWith("http", false) } ?: return
        list.add(StreamLink(url = trimmed, quality = quality, type = type))
    }
}
