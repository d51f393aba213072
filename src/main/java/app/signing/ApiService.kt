/*
 * Declares three Retrofit GET endpoints. Each sends one value query parameter and returns a
 * Deferred ApiResponse for coroutine callers to await.
 */
package app.signing

import app.config.model.AppConfig
import app.config.model.ReportEvent
import app.network.model.ApiResponse
import app.network.model.SyncTask
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("appCfg/v32")
    fun fetchConfig(@Query("value") value: String): Deferred<ApiResponse<AppConfig>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL path.
     */
    @GET("/atActive/V1")
    fun fetchActive(@Query("value") value: String): Deferred<ApiResponse<ReportEvent>>

    @GET("getAppVersions/V1")
    fun fetchAppVersions(@Query("value") value: String): Deferred<ApiResponse<List<SyncTask>>>
}
