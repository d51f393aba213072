package app.ad.core.platform.config

import app.ads.fragment.DefaultTag
import app.logging.core.Logger

/** Log channels of the ad platform code: each is a [Logger] with its own tag. */
object LogTag {
    @JvmField
    val DEFAULT: Logger = DefaultTag
}
