package app.config.remote

/** The "a" part of the app config: the ad-network id the app is set up with. */
class RemoteConfig {
    var yxId: String? = null

    /** True when the config names no ad-network id (read by RecentsHider). */
    val isYxIdEmpty: Boolean
        get() = yxId.isNullOrEmpty()

    /** The remote switch of the home promo card (JunkPromoCard is shown only while it is on). */
    var switchOn: Boolean = false

    /** The currency code the config is set up with; the entry NavItemTwo is shown only when there is one. */
    var ccyCode: String? = null

    fun isSwitchOn(): Boolean = switchOn

    fun hasCcyCode(): Boolean = !ccyCode.isNullOrEmpty()

    /** The switches of the "mine" menu's entries of types 0 to 3 (AdActionViewModel): off, the entry only shows a tip. */
    var itemTypeZero: Boolean = false
    var itemTypeOne: Boolean = false
    var itemTypeTwo: Boolean = false
    var itemTypeThree: Boolean = false

    fun isItemTypeZeroEnabled(): Boolean = itemTypeZero
    fun isItemTypeOneEnabled(): Boolean = itemTypeOne
    fun isItemTypeTwoEnabled(): Boolean = itemTypeTwo
    fun isItemTypeThreeEnabled(): Boolean = itemTypeThree
}

/** The "d" part of the app config; the app reads none of its values. */
class ResultList
