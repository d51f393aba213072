package common.ui.font.size

import app.storage.AppContext

/** The font size the user reads at, taken from the system font scale. */
object FontSizeManager {

    class Setting(val fontScale: Float) {
        /** 0 regular, 1 large, 2 extra large. */
        fun level(): Int = when {
            fontScale < 1.15f -> 0
            fontScale < 1.3f -> 1
            else -> 2
        }
    }

    fun currentSetting(): Setting =
        Setting(AppContext.context.resources.configuration.fontScale)
}
