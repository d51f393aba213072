package core.config.reader.zoom

import common.ui.font.size.FontSizeManager

/** The zoom level pages show their text at: 0 default, 1 large, 2 extra large (from the user's font size). */
class ZoomConfig {

    fun zoomLevel(): Int = FontSizeManager.currentSetting().level()

    companion object {
        @JvmField
        val ZOOM_CONFIG = ZoomConfig()

        @JvmStatic
        fun get(): ZoomConfig = ZOOM_CONFIG
    }
}
