package com.galterel.tv

import android.app.Application
import app.ui.ApiClient
import app.ui.AppState
import app.ui.MovieBoxClient
import app.ui.MovieRepository
import app.ui.SourceRepository
import app.ui.WatchListStore
import com.galterel.tv.data.AppUpdateRepository
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The application: holds the app's shared objects.
 */
class ZukoApplication : Application() {
    /**
     * The app's one HTTP client. With the system property zuko.api set (e.g.
     * http://127.0.0.1:8080), every request goes to that base with its path and query unchanged,
     * and the response carries the original request, so host checks still see the original host.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(::sendToApiSetting)
        .build()

    /** The helper for the app's JSON APIs (anime, live TV, football, manga). */
    val apiClient by lazy { ApiClient(okHttpClient) }

    /** Movie and TV metadata, with the local titles it keeps. */
    val movieRepository by lazy { MovieBoxClient(okHttpClient).let { MovieRepository(it, AppState(it)) } }

    /** The watch list store, made on first use. */
    @JvmField
    val watchListStore = lazy { WatchListStore(this) }

    /** The app's own releases: the update check and the APK download. */
    val appUpdateRepository by lazy { AppUpdateRepository(okHttpClient) }

    /** The stream services' lookups, with the streams they found. */
    val sourceRepository by lazy { SourceRepository(okHttpClient) }

    private fun sendToApiSetting(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val base = System.getProperty("zuko.api")?.toHttpUrlOrNull() ?: return chain.proceed(original)
        val url = original.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(original.newBuilder().url(url).build()).newBuilder().request(original).build()
    }
}
