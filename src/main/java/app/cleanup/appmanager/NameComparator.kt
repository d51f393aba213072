/*
 * Orders app items by title, delegating the comparison to CoroutineUtils.compareNames.
 */
package app.cleanup.appmanager

import app.media2.MediaItem as AppItem
import app.util.CoroutineUtils

/**
 * 按标题排序
 */
class NameComparator : Comparator<AppItem> {

    override fun compare(o1: AppItem, o2: AppItem): Int {
        return CoroutineUtils.compareNames(o1.title, o2.title)
    }
}
