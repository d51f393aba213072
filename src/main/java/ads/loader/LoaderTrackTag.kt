package ads.loader

import app.logging.core.Logger

/**
 * Logger tag for the results that the ad loader hands back.
 */
object LoaderTrackTag : Logger() {

    override fun getTag(): String = DefaultLabel.getTag()
}
