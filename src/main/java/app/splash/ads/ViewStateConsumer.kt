/*
 * Turns each ad result into splash UI changes and result codes for the fragment's btnObserver,
 * logging the status at debug level first. Ordinal 3 changes the splash views, while 4, 6 and 7
 * report -1, -3 and -2, and 6 and 7 also remove the fragment. Results with any other ordinal cause
 * nothing after the log.
 */
package app.splash.ads

import android.graphics.drawable.ColorDrawable
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.base.support.log.AppLog
import app.common.util.CommonUtils
import app.splash.databinding.SplashAdBinding
import app.strings.StringDecoder

class ViewStateConsumer : app.media.model2.ValueConsumer<AdResult<AdSlotConfig>> {
    val fragment : SplashAdFragment
    constructor(fragment: SplashAdFragment){
        this.fragment = fragment
    }

    override fun accept(t: AdResult<AdSlotConfig>) {
        if (CommonUtils.isLogEnabled(1)) {
            val message = StringDecoder.decode(byteArrayOf(), 23) + t.status
            AppLog.debug(message)
        }
        // Reacts by the ordinal of the status
        when (t.status.ordinal) {
            3 -> {
                // The cast holds because createBinding always builds a SplashAdBinding.
                val background = (fragment.binding as SplashAdBinding).splashBackground
                // 0xFFFFFFFF is opaque white; toInt turns the Long literal into the signed ARGB
                // int.
                background.setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))
                val image = (fragment.binding as SplashAdBinding).splashImage
                CommonUtils.updateVisibility(image)
            }
            4 -> {
                fragment.btnObserver.onResult(-1)
            }
            6 -> {
                fragment.btnObserver.onResult(-3)
                // The code is reported first, then the fragment removes itself.
                fragment.showDialogSafely()
            }
            7 -> {
                if (CommonUtils.isLogEnabled(3)) {
                    AppLog.warn(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 141).toString())
                }
                fragment.btnObserver.onResult(-2)
                fragment.showDialogSafely()
            }
        }
    }

}
