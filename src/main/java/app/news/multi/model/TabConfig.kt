/*
 * Mutable holder for a tab's title, subtitle, column count and optional page list.
 */
package app.news.multi.model

import app.config.PageInfo

class TabConfig {
    var title: String = ""
    var subtitle: String = ""
    var columns: Int = 1
    var items: List<PageInfo>? = null
}
