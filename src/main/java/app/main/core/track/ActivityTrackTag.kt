package app.main.core.track

import ads.loader.DefaultLabel
import app.logging.core.Logger

/**
 * Logger tag for the full-screen ad page's results.
 */
object ActivityTrackTag : Logger() {

    override fun getTag(): String = DefaultLabel.getTag()
}
