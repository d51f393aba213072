/*
 * Retrofit service with two suspend GET calls, each passing a value query and decoding an
 * ApiResponse envelope.
 */
package app.image.model

import retrofit2.http.GET
import retrofit2.http.Query

interface ImageApi {
    @GET("imgCfg/v1")
    suspend fun fetchImgConfig(@Query("value") value: String): ApiResponse<TemplateList>

    @GET("wallCfg/v1")
    suspend fun fetchWallConfig(@Query("value") value: String): ApiResponse<WallResponse>
}
