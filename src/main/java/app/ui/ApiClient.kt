package app.ui

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The app's helper for its JSON APIs (anime, live TV, football, manga), on the shared
 * OkHttpClient. Each call blocks, so callers run it on Dispatchers.IO. The API key goes out as
 * the x-api-key header; an HTTP error status throws ApiException with that code.
 */
class ApiClient(private val client: OkHttpClient) {

    fun get(url: String, params: Map<String, String>, apiKey: String): String =
        send(url, "GET", params, null, apiKey)

    fun getJson(url: String, params: Map<String, String>, apiKey: String): JSONObject =
        JSONObject(get(url, params, apiKey))

    fun request(
        baseUrl: String,
        path: String,
        method: String,
        params: Map<String, String>,
        jsonBody: JSONObject?,
        apiKey: String,
    ): String = send("$baseUrl/$path", method, params, jsonBody, apiKey)

    private fun send(url: String, method: String, params: Map<String, String>, jsonBody: JSONObject?, apiKey: String): String {
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            params.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()
        val request = Request.Builder()
            .url(httpUrl)
            .header("Accept", "application/json")
            .header("x-api-key", apiKey)
            .method(method, jsonBody?.toString()?.toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw ApiException("The service returned an error (${response.code}).", response.code)
            return response.body?.string().orEmpty()
        }
    }
}
