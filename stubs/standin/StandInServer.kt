/*
 * Stand-in server: takes the place of the web services the app calls (the movie API and its
 * MovieBox titles, the stream addon, the anime, live TV, football and manga APIs, GitHub's
 * releases) and of their stream and image files, for runs and tests on this machine. It answers
 * from standin.json beside it, filtering, searching and limiting by each request; an unknown id is
 * a 404, and the URLs it hands out point at itself. The app reaches it through the zuko.api
 * setting (ZukoApplication).
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.LocalDate
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Every request goes to answer, which decodes the query string into a map (a repeated key keeps
 * its last value) and passes the path to route. route tries each service's path shape in order and
 * builds the JSON from the lists in standin.json, and a null from any branch becomes a plain-text
 * 404. The server binds a free loopback port, so baseUrl exists only once the server is built,
 * which is why the data's {base} placeholders are filled in before parsing. start must be called
 * before any request is served.
 */
class StandInServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl = "http://${server.address.hostString}:${server.address.port}"
    private val data = Json.parseToJsonElement(
        StandInServer::class.java.getResource("standin.json")!!.readText().replace("{base}", baseUrl),
    ).jsonObject

    private val release = data["release"]!!.jsonObject
    private val apk = data.text("apk")!!.toByteArray()
    private val assetUrl = release["assets"]!!.jsonArray[0].jsonObject.text("browser_download_url")!!

    private class Reply(val body: ByteArray, val type: String = "application/json", val status: Int = 200)

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val reply = route(exchange.requestURI.path, query) ?: Reply("Not found".toByteArray(), "text/plain", 404)
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
        exchange.responseBody.write(reply.body)
    }

    private fun route(path: String, query: Map<String, String>): Reply? {
        val limit = query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
        val text = query["q"] ?: query["query"]
        val parts = path.trim('/').split('/')
        fun last(prefix: String, suffix: String = "") = path.removePrefix(prefix).removeSuffix(suffix)
        return when {
            path.startsWith("/api/tmdb/3/") -> movieApi(path.removePrefix("/api/tmdb/3/"), query, text)
            path == "/api/movie/MovieBox-pro" -> json(obj("code" to JsonPrimitive(0), "data" to obj("items" to data["local"]!!)))
            path.startsWith("/catalog/movie/runflix-search/search=") -> {
                val wanted = last("/catalog/movie/", ".json").substringAfter("search=")
                json(obj("metas" to list("addon").filter { it.has(wanted, "name") }.map { it.without("streams") }.array()))
            }
            path.startsWith("/stream/movie/") -> list("addon").find { it.text("id") == last("/stream/movie/runflix:", ".json") }
                ?.get("streams")?.let { json(obj("streams" to it)) }
            path == "/v1/anime/trending" || path == "/v1/anime/popular" -> {
                val order = if (parts[2] == "popular") "popularity" else "year"
                json(obj("data" to list("anime").sortedByDescending { it.number(order) }.take(limit).array()))
            }
            path == "/v1/search/anime" -> json(obj("results" to list("anime").filter { it.has(text, "title") }.take(limit).array()))
            path.startsWith("/v1/stream/") -> list("anime").find { (it.text("id") ?: it.text("subjectId")) == parts[2] }
                ?.let { json(it["stream"] ?: obj()) }
            path == "/v1/livetv/channels" -> json(obj("channels" to list("channels").take(limit).array()))
            path == "/v1/livetv/search" -> json(obj("results" to list("channels").filter { it.has(text, "name", "category") }.array()))
            path.startsWith("/v1/livetv/channel/") -> list("channels").find { it.text("id") == parts[3] }
                ?.let { json(obj("id" to it["id"]!!, "streamUrl" to it["streamUrl"]!!)) }
            path == "/v1/football/live" || path == "/v1/football/today" -> {
                val live = parts[2] == "live"
                val matches = list("matches").filter { if (live) it.text("live") == "true" else it.number("day") == 0.0 }
                json(obj("matches" to matches.map { it.without("streams", "live", "day") }.take(limit).array()))
            }
            path.startsWith("/v1/football/match/") && path.endsWith("/stream") -> list("matches").find { (it.text("id") ?: it.text("matchId")) == parts[3] }
                ?.let { json(obj("qualities" to (it["streams"] ?: JsonArray(emptyList())))) }
            path == "/v1/mangadex/trending" ->
                json(obj("data" to list("manga").sortedByDescending { it.number("follows") }.map { it.without("chapters") }.take(limit).array()))
            path == "/v1/mangadex/search" -> {
                val found = list("manga").filter { it.has(text, "title") || it["altTitles"].toString().contains(text.orEmpty(), true) }
                json(obj("data" to found.map { it.without("chapters") }.take(limit).array()))
            }
            path == "/v1/mangadex/chapter" -> list("manga").find { it.text("id") == query["manga"] }?.let { manga ->
                val chapters = manga["chapters"]!!.jsonArray.map { it.jsonObject }
                    .filter { it.text("language") == (query["translatedLanguage[]"] ?: it.text("language")) }
                json(obj("data" to chapters.map { it.without("pages") }.take(limit).array()))
            }
            path.startsWith("/v1/mangadex/chapter/") -> list("manga").flatMap { it["chapters"]!!.jsonArray }.map { it.jsonObject }
                .find { it.text("id") == parts[3] }
                ?.let { json(obj("baseUrl" to JsonPrimitive("$baseUrl/images"), "hash" to it["id"]!!, "data" to it["pages"]!!)) }
            path.startsWith("/repos/") -> releases(path.removePrefix("/repos/"))
            path == URI(assetUrl).path -> Reply(apk, "application/vnd.android.package-archive")
            "/releases/download/" in path -> list("bad_downloads").find { it.text("path") == path }
                ?.let { Reply(it.text("body")!!.toByteArray(), it.text("type")!!) }
            path.startsWith("/media/") -> data["media"]!!.jsonObject[parts[1]]?.let { media(parts[1], (it as? JsonPrimitive)?.intOrNull) }
            path.startsWith("/images/") -> Reply(image, "image/png")
            else -> null
        }
    }

    /** The movie API (its v3 paths): details with credits and similar titles, lists, searches, shows. */
    private fun movieApi(path: String, query: Map<String, String>, text: String?): Reply? {
        val movies = list("movies")
        val shows = list("shows")
        val today = LocalDate.now().toString()
        val parts = path.split('/')
        // Every list reply here is page 1 holding all matching items, with no total_pages or
        // total_results, and any page parameter is ignored, unlike TMDB, which splits results into
        // pages of 20.
        fun page(items: List<JsonObject>) = json(obj("page" to JsonPrimitive(1), "results" to items.array()))
        return when (path) {
            "trending/movie/week", "movie/popular" -> page(movies.sortedByDescending { it.number("popularity") })
            "movie/top_rated" -> page(movies.sortedByDescending { it.number("vote_average") })
            "movie/now_playing" -> page(movies.filter { it.text("release_date")!! <= today })
            "movie/upcoming" -> page(movies.filter { it.text("release_date")!! > today })
            "discover/movie" -> page(movies.filter { movie -> movie["genre_ids"]!!.jsonArray.any { it.jsonPrimitive.content == query["with_genres"] } }
                .sortedByDescending { it.number("popularity") })
            "search/movie" -> page(movies.filter { it.has(text, "title") })
            "genre/movie/list" -> json(obj("genres" to data["genres"]!!))
            "tv/popular" -> page(shows.sortedByDescending { it.number("popularity") })
            "search/tv" -> page(shows.filter { it.has(text, "name") })
            else -> when {
                parts[0] == "movie" && parts.size == 2 -> movies.find { it.text("id") == parts[1] }?.let { movie ->
                    val genres = data["genres"]!!.jsonArray.filter { it.jsonObject["id"] in movie["genre_ids"]!!.jsonArray }
                    val similar = movie["similar_ids"]!!.jsonArray.mapNotNull { id -> movies.find { it["id"] == id } }
                    json(JsonObject(movie + mapOf("genres" to JsonArray(genres), "credits" to obj("cast" to movie["cast"]!!),
                        "similar" to obj("results" to similar.array()))))
                }
                parts[0] == "tv" && parts.size in setOf(2, 4) -> shows.find { it.text("id") == parts[1] }?.let { show ->
                    if (parts.size == 2) json(show)
                    else show["seasons"]!!.jsonArray.find { it.jsonObject.text("season_number") == parts.getOrNull(3) }?.let { json(it) }
                }
                else -> null
            }
        }
    }

    /**
     * GitHub's release list (newest first, with the releases an update check skips) or latest
     * release of the data's repository; the APK asset gets its size.
     */
    private fun releases(path: String): Reply? {
        val repo = release.text("html_url")!!.substringAfter("github.com/").substringBefore("/releases")
        val asset = JsonObject(release["assets"]!!.jsonArray[0].jsonObject + ("size" to JsonPrimitive(apk.size)))
        val sized = JsonObject(release + ("assets" to JsonArray(listOf(asset))))
        // The latest path here returns the configured release whatever its draft or prerelease
        // flags, whereas GitHub's latest-release endpoint skips drafts and prereleases.
        return when (path) {
            "$repo/releases" -> json(JsonArray(data["skipped_releases"]!!.jsonArray + sized))
            "$repo/releases/latest" -> json(sized)
            else -> null
        }
    }

    /** Every image is one plain blue square. */
    private val image: ByteArray by lazy {
        val out = ByteArrayOutputStream()
        val picture = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        picture.graphics.apply { color = java.awt.Color(0x3B, 0x82, 0xF6); fillRect(0, 0, 16, 16) }
        ImageIO.write(picture, "png", out)
        out.toByteArray()
    }

    /**
     * A stream file's first bytes as a player reads them: an HLS media playlist (ending with
     * #EXT-X-ENDLIST when [seconds] is known, else live), or an MP4 with its movie header first.
     */
    private fun media(name: String, seconds: Int?): Reply {
        if (name.endsWith(".m3u8")) {
            val segment = (seconds ?: 60) / 10.0
            val playlist = buildString {
                append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:${segment.toInt() + 1}\n")
                repeat(10) { append("#EXTINF:$segment,\n$name-$it.ts\n") }
                if (seconds != null) append("#EXT-X-ENDLIST\n")
            }
            return Reply(playlist.toByteArray(), "application/vnd.apple.mpegurl")
        }
        val mp4 = ByteBuffer.allocate(20 + 116)
        mp4.putInt(20).put("ftypisom".toByteArray()).putInt(0x200).put("isom".toByteArray())
        mp4.putInt(116).put("moov".toByteArray()).putInt(108).put("mvhd".toByteArray())
        mp4.putInt(0).putInt(0).putInt(0).putInt(1000).putInt((seconds ?: 0) * 1000).putInt(0x10000).putShort(0x100)
        return Reply(mp4.array(), "video/mp4")
    }

    private fun list(key: String) = data[key]!!.jsonArray.map { it.jsonObject }

    private fun json(element: JsonElement) = Reply(element.toString().toByteArray())

    private fun obj(vararg entries: Pair<String, JsonElement>) = JsonObject(mapOf(*entries))

    private fun List<JsonObject>.array() = JsonArray(this)

    private fun JsonObject.without(vararg keys: String) = JsonObject(this - keys.toSet())

    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.content

    private fun JsonObject.number(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0

    /** True when no search text is given, or one of the keys' values holds it (any case). */
    private fun JsonObject.has(search: String?, vararg keys: String) =
        search == null || keys.any { text(it)?.contains(search, ignoreCase = true) == true }
}
