/*
 * Sends share-button click events under the given name, unchanged, to EventDispatcher.onEvent
 * through one lazily built instance.
 */
package app.gallery.feature.common.stats

import app.bootstrap.EventDispatcher

/**
 * 图库/换背景分享页的统计入口：事件交给 EventDispatcher 上报。
 */
class EventTracker private constructor() {

    /**
     * 上报分享按钮的点击事件
     */
    fun ShareClickEvent(name: String) {
        EventDispatcher.onEvent(name)
    }

    companion object {
        /**
         * Built on the first getInstance call.
         */
        private val tracker: EventTracker by lazy { EventTracker() }

        @JvmStatic
        fun getInstance(): EventTracker = tracker
    }
}
