/*
 * Declares the suspend calls used to load profile, banner, category, feed and detail payloads
 * wrapped in ApiResponse, plus two submissions reported as Boolean.
 */
package app.network.api

import app.config.model.AppConfig as PhraseHost
import app.config.model.ReportEvent
import app.network.model.ApiResponse
import app.network.model.SyncTask

/**
 * 服务端接口约定。
 */
interface ApiService {

    suspend fun fetchProfile(): ApiResponse<ReportEvent>

    suspend fun fetchBanners(): ApiResponse<PhraseHost>

    suspend fun fetchCategories(): ApiResponse<List<SyncTask>>

    suspend fun fetchFeed(): ApiResponse<ReportEvent>

    suspend fun fetchDetail(): ApiResponse<PhraseHost>

    suspend fun submitComment(body: ApiResponse<PhraseHost>): Boolean

    suspend fun updateFavorite(body: ApiResponse<ReportEvent>): Boolean

    /**
     * The only non-suspend member, so callers get the server time synchronously.
     */
    fun serverTime(): Long
}
