/*
 * Implements the API service with OkHttp and Gson: three calls fetch signed JSON from the server,
 * two store a response as JSON in a private preferences file and two read it back. Each fetch runs
 * on the IO dispatcher and builds its URL from baseUrl, a fixed path and a signed query parameter.
 * HTTP errors, empty bodies and exceptions of the call come back as a response with code -1 rather
 * than being thrown. Saved responses sit under fixed keys in app_config_cache and can be read or
 * written only once the app component is initialized.
 */
package com.example.app.proxy.http.model.impl

import android.content.Context
import app.config.model.AppConfig
import app.config.model.ReportEvent
import app.core.di.AppComponentHolder
import app.network.api.ApiService
import app.network.model.ApiResponse
import app.network.model.SyncTask
import app.signing.SignedParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.reflect.Type

/**
 * [ApiService] over the config server (the paths of app.signing.ApiService, signed query `value`).
 * The network answers ([fetchDetail], [fetchProfile], [fetchCategories]) are saved by
 * [submitComment]/[updateFavorite] and read back by [fetchBanners]/[fetchFeed].
 * Without a [baseUrl] (set by the start) every request answers with code -1.
 */
class ApiServiceImpl : ApiService {

    private val gson = Gson()
    /**
     * Built on the first fetch, so a service that only reads or saves values never creates an HTTP
     * client.
     */
    private val client by lazy { OkHttpClient() }

    override suspend fun fetchProfile(): ApiResponse<ReportEvent> =
        get(PATH_ACTIVE, object : TypeToken<ApiResponse<ReportEvent>>() {}.type)

    override suspend fun fetchBanners(): ApiResponse<AppConfig> =
        readSaved(KEY_CONFIG, object : TypeToken<ApiResponse<AppConfig>>() {}.type)

    override suspend fun fetchCategories(): ApiResponse<List<SyncTask>> =
        get(PATH_VERSIONS, object : TypeToken<ApiResponse<List<SyncTask>>>() {}.type)

    override suspend fun fetchFeed(): ApiResponse<ReportEvent> =
        readSaved(KEY_ACTIVE, object : TypeToken<ApiResponse<ReportEvent>>() {}.type)

    override suspend fun fetchDetail(): ApiResponse<AppConfig> =
        get(PATH_CONFIG, object : TypeToken<ApiResponse<AppConfig>>() {}.type)

    override suspend fun submitComment(body: ApiResponse<AppConfig>): Boolean = save(KEY_CONFIG, body)

    override suspend fun updateFavorite(body: ApiResponse<ReportEvent>): Boolean = save(KEY_ACTIVE, body)

    /**
     * The device clock, not a time reported by the server.
     */
    override fun serverTime(): Long = System.currentTimeMillis()

    private suspend fun <T> get(path: String, type: Type): ApiResponse<T> = withContext(Dispatchers.IO) {
        // For example, a base address ending in /api plus the path appCfg/v32 gives
        // …/api/appCfg/v32?value=…; trimStart drops any leading slash of the path first.
        val url = baseUrl.toHttpUrlOrNull()?.newBuilder()?.addPathSegments(path.trimStart('/'))
            ?.addQueryParameter("value", SignedParams.sign(SignedParams.buildParams()))?.build()
            ?: return@withContext ApiResponse<T>(code = -1, message = "no server address")
        try {
            // use closes the response even when reading the body or parsing throws.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val text = response.body?.string()
                if (!response.isSuccessful || text.isNullOrEmpty()) {
                    ApiResponse<T>(code = -1, message = "http ${response.code}")
                } else {
                    // The TypeToken type carries the generic argument, so Gson builds the inner T
                    // instead of a plain map.
                    gson.fromJson<ApiResponse<T>>(text, type)
                }
            }
        } catch (e: Exception) {
            ApiResponse<T>(code = -1, message = e.toString())
        }
    }

    private fun <T> readSaved(key: String, type: Type): ApiResponse<T> {
        // A missing key gives code -1 without parsing anything.
        val text = prefs()?.getString(key, null) ?: return ApiResponse(code = -1, message = "nothing saved")
        return try {
            gson.fromJson(text, type)
        } catch (e: Exception) {
            ApiResponse(code = -1, message = e.toString())
        }
    }

    private fun save(key: String, body: ApiResponse<*>): Boolean {
        val prefs = prefs() ?: return false
        // commit writes synchronously and returns its result, so false means the write did not
        // reach storage.
        return prefs.edit().putString(key, gson.toJson(body)).commit()
    }

    /**
     * Null before the app component is set up, which makes save return false and readSaved report
     * nothing saved.
     */
    private fun prefs() = if (AppComponentHolder.isInitialized) {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    } else null

    companion object {
        private const val PREFS = "app_config_cache"
        private const val KEY_CONFIG = "config"
        private const val KEY_ACTIVE = "active"
        private const val PATH_CONFIG = "appCfg/v32"
        private const val PATH_ACTIVE = "atActive/V1"
        private const val PATH_VERSIONS = "getAppVersions/V1"

        /** Address of the config server; empty until the start sets it. */
        @Volatile
        var baseUrl: String = ""
    }
}
