package app.base.core.restrict.info

/**
 * Why a page was held back by one of [app.bootstrap.ThrottleUtils]'s three checks, for the log,
 * and the message of the error the page then ends in.
 */
object RestrictionInfo {

    @JvmStatic
    fun restrictedReason(): String = "USB debugging is on"

    @JvmStatic
    fun limitedReason(): String = "a VPN is up"

    @JvmStatic
    fun blockedReason(): String = "the device's region is held back"

    @JvmStatic
    fun errorMessage(): String = "content restricted"
}
