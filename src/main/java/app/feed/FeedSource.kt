/*
 * Defines suspending feed sources. Page loads, optionally under a parent AppEntry, return
 * ApiResponse lists, while fetchItems and syncItems read and write a parent's PageInfo items.
 */
package app.feed

import app.config.AppEntry
import app.config.PageInfo
import app.media.model2.ApiResponse

/**
 * 数据源适配层
 */
interface FeedSource {

    /** 按页码加载 */
    suspend fun loadPage(page: Int): ApiResponse<List<PageInfo>>

    /** 按页码加载指定条目下的数据 */
    suspend fun loadPageFor(parent: AppEntry, page: Int): ApiResponse<List<PageInfo>>

    suspend fun loadCachedPage(page: Int): ApiResponse<List<AppEntry>>

    suspend fun fetchItems(parent: AppEntry): List<PageInfo>?

    suspend fun syncItems(parent: AppEntry, items: List<PageInfo>?): Boolean
}
