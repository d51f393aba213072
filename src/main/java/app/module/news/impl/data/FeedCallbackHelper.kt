package app.module.news.impl.data

import app.config.PageInfo

/** Helpers for the pages of feed items that a data source returns. */
object FeedCallbackHelper {

    /** The news items of [list], in order (other entries are left out). */
    @JvmStatic
    fun toPageInfoList(list: List<*>): List<PageInfo> = list.filterIsInstance<PageInfo>()
}
