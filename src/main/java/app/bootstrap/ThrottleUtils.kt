package app.bootstrap

import android.content.Context
import android.provider.Settings
import java.util.Locale

/**
 * The three checks that hold features back, each with the event that records which screen
 * (source number) a check stopped: the device has USB debugging on, a VPN is up (see
 * [isVpnActive]), or the device's region is one of [blockedRegions]. The second set of names
 * (isRestricted/isLimited/isBlocked, mark…) is the same three checks.
 */
object ThrottleUtils {

    /** Upper-case country codes whose devices are held back; none unless set. */
    @JvmField
    @Volatile
    var blockedRegions: Set<String> = emptySet()

    @JvmStatic
    fun isAllowedOnDevice(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    @JvmStatic
    fun shouldShowAd(): Boolean = isVpnActive()

    @JvmStatic
    fun isRegionBlocked(): Boolean {
        val country = Locale.getDefault().country.uppercase(Locale.US)
        return country.isNotEmpty() && country in blockedRegions
    }

    @JvmStatic
    fun logThrottledEvent(source: Int) = record("throttle_device", source)

    @JvmStatic
    fun logOtherThrottledEvent(source: Int) = record("throttle_vpn", source)

    @JvmStatic
    fun logCountEvent(source: Int) = record("throttle_region", source)

    @JvmStatic
    fun isRestricted(context: Context): Boolean = isAllowedOnDevice(context)

    @JvmStatic
    fun isLimited(): Boolean = shouldShowAd()

    @JvmStatic
    fun isBlocked(): Boolean = isRegionBlocked()

    @JvmStatic
    fun markRestricted(source: Int) = logThrottledEvent(source)

    @JvmStatic
    fun markLimited(source: Int) = logOtherThrottledEvent(source)

    @JvmStatic
    fun markBlocked(source: Int) = logCountEvent(source)

    private fun record(event: String, source: Int) {
        EventDispatcher.broadcastEvent(event, mapOf("source" to source.toString()))
    }
}
