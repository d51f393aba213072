package app.ui.tab.badge

class TabDefaults {
    val sizeLazy: Lazy<BadgeViewFactory<Any?, Any?, Any?, Any?>> =
        lazy { BadgeViewFactory.DEFAULT }

    companion object {
        // Shared instance, created on first access.
        val instance by lazy { TabDefaults() }
    }
}
