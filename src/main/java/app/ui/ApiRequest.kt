package app.ui

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** FootballApi's request block: GETs path under the API's base URL and reads the JSON object. */
class ApiRequest(
    private val api: FootballApi,
    private val path: String,
    private val params: Map<String, String>,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject =
        api.client.getJson("${api.baseUrl}/$path", params, api.apiKey)
}
