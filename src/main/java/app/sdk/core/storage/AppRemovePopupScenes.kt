package app.sdk.core.storage

import ads.loader.DefaultLabel
import app.logging.core.Logger

/**
 * Logger tag of the ad SDK's full-screen ad page.
 */
object AppRemovePopupScenes : Logger() {

    override fun getTag(): String = DefaultLabel.getTag()
}
