package app.news.appwidget.hot

class HotWidgetHolder {
    companion object {

        @JvmField
        val lazyHolder: Lazy<HotWidgetHolder> = lazy {
            HotWidgetHolder()
        }

        /** The widget's settings. */
        @JvmStatic
        val config: HotWidgetHolder
            get() = lazyHolder.value
    }

    /** How long the hot-news task waits before it loads the list again. */
    val pollIntervalMs: Long = java.util.concurrent.TimeUnit.MINUTES.toMillis(30)
}
