package app.module.lib.common.notify

import app.bootstrap.EventDispatcher

/** Reports that a game dialog's ad was shown. */
object AdShowNotifier {
    const val EVENT_AD_SHOWN = "game_dialog_ad_shown"

    @JvmStatic
    fun notifyShown() {
        EventDispatcher.onEvent(EVENT_AD_SHOWN)
    }
}
