package app.news.appwidget.hot

class HotWidgetHolder {
    companion object {

        @JvmField
        val lazyHolder: Lazy<HotWidgetHolder> = lazy {
            HotWidgetHolder()
        }
    }


}
