/*
 * Builds a GET request to the TMDB proxy from a relative path and query map, sends it through the
 * given client's OkHttp instance, and decodes the JSON body with the supplied serializer.
 * Malformed URLs, unsuccessful statuses, network errors and undecodable bodies each surface as
 * ApiException with a user-facing message.
 */
package app.ui

import java.io.IOException
import kotlinx.serialization.KSerializer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

internal class MovieInfoFetcher {

    suspend fun <T> fetchMovieInfo(
        client: MovieBoxClient,
        path: String,
        queryParams: Map<String, String>,
        serializer: KSerializer<T>
    ): T {
        // Every entry of the map is sent as a query parameter to the TMDB proxy
        val url = try {
            "https://tmdb-proxy.example/api/tmdb/3/".toHttpUrl().newBuilder().apply {
                // addPathSegments splits on slashes, so a path like "movie/550" becomes two
                // segments after "3".
                addPathSegments(path)
                // This is added before the caller's entries, so a "language" key in queryParams is
                // appended as a second value rather than replacing it.
                addQueryParameter("language", "en-US")
                for ((name, value) in queryParams) {
                    addQueryParameter(name, value)
                }
            }.build()
        } catch (e: IllegalArgumentException) {
            throw ApiException(
                "The TMDB proxy URL is invalid.",
                e
            )
        }

        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .build()

        return try {
            // use closes the response on every exit, including the ApiException throws below.
            client.client.newCall(request).await().use {
                if (!it.isSuccessful) {
                    throw ApiException(
                        it.code.let { statusCode ->
                            when (statusCode) {
                                // Any other status, such as 404, falls to the generic message that
                                // includes its code.
                                400 -> "TMDB rejected the request."
                                429 ->
                                    "TMDB is rate limiting this app. Try again in a moment."

                                502,
                                503 ->
                                    "The movie information service is temporarily unavailable."

                                else -> "TMDB returned an error ($statusCode)."
                            }
                        }
                    )
                }

                // A missing body becomes an empty string, which fails decoding and is reported as
                // an invalid response.
                val body = it.body?.string() ?: ""
                try {
                    client.json.decodeFromString(serializer, body)
                } catch (error: Exception) {
                    throw ApiException(
                        "TMDB returned an invalid response.",
                        error
                    )
                }
            }
        } catch (e: IOException) {
            throw ApiException(
                "Can't reach the movie information service. Check the internet connection.",
                e
            )
        }
    }
}
