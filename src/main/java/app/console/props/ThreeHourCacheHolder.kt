/*
 * Holds one shared TimedCache of Boolean values, created with a three-hour duration in
 * milliseconds.
 */
package app.console.props

import java.util.concurrent.TimeUnit
import app.common.core.base.cache.timed.TimedCache

internal object ThreeHourCacheHolder {
    @JvmField
    val threeHourCache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3))
}
