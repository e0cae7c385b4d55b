package com.galterel.tv.data

import app.ui.UnaryLambdaDispatcher
import app.ui.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * The app's self-update: finds the newest stable release on GitHub with a signed APK on a trusted
 * host (LatestReleaseFetcher), and gives the APK download (DownloadUpdateJob mode 0) its client
 * and checks.
 */
@Suppress("UNCHECKED_CAST")
class AppUpdateRepository(@JvmField val httpClient: OkHttpClient) {
    /** GitHub's release list of the app's repository. */
    @JvmField
    val releasesUrl = "https://api.github.com/repos/example/app/releases"

    /** The newest stable release if it is newer than [installedVersion], else null. */
    suspend fun checkForUpdate(installedVersion: String): UpdateInfo? = withContext(
        Dispatchers.IO,
        LatestReleaseFetcher(installedVersion, this, null) as suspend CoroutineScope.() -> UpdateInfo?,
    )

    @Serializable
    data class GitHubRelease(
        @SerialName("tag_name") val tagName: String,
        val draft: Boolean = false,
        val prerelease: Boolean = false,
        @SerialName("html_url") val htmlUrl: String,
        val body: String? = null,
        val assets: List<GitHubAsset> = emptyList(),
    )

    @Serializable
    data class GitHubAsset(
        val name: String,
        @SerialName("browser_download_url") val browserDownloadUrl: String,
    )

    companion object {
        @JvmField
        val JSON = Json(builderAction = UnaryLambdaDispatcher(19) as JsonBuilder.() -> Unit)

        /** The hosts that serve the app's release APKs. */
        @JvmField
        val ALLOWED_HOSTS = setOf("github.com", "objects.githubusercontent.com", "release-assets.githubusercontent.com")

        /** The media types an APK download may be served with. */
        val allowedContentTypes = setOf("application/vnd.android.package-archive", "application/octet-stream")

        /** True for an https URL on one of the [ALLOWED_HOSTS]. */
        fun isTrustedApkUrl(url: String): Boolean {
            val parsed = url.toHttpUrlOrNull() ?: return false
            return parsed.isHttps && parsed.host.lowercase() in ALLOWED_HOSTS
        }
    }
}
