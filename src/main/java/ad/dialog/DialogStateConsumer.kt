/*
 * Handles each ad result sent to an AdLoadDialog: it logs the result, hands it to the dialog's
 * callback, then updates the dialog according to the status. If the host activity is finishing or
 * destroyed, the dialog is only dismissed and the result is not forwarded. CLOSE and ERROR clear
 * the callback before dismissing, so no later result reaches the caller.
 */
package ad.dialog

import android.view.View
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.media.model2.ValueConsumer
import app.crashreport.LogHelper
import app.util.text.codec.cipher.StringCipher
import app.kots.KotsHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class DialogStateConsumer(val host: AdLoadDialog) : ValueConsumer<AdResult<AdSlotConfig>> {

    override fun accept(result: AdResult<AdSlotConfig>) {
        val aResult = result as AdResult<AdSlotConfig>

        val tag = StringCipher.decode(byteArrayOf(), 80)
        // Decode the log message prefix in place
        val prefixBytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
            index--
        }
        prefixBytes[0] = (230 xor prefixBytes[0].toInt()).toByte()
        LogHelper.logDebug(
            tag,
            String(prefixBytes, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 90) + result
        )


        with(host.activity) {
            // Host activity is going away: just dismiss.
            if (this?.isFinishing == true || this?.isDestroyed == true) {
                host.dismissAllowingStateLoss()
                return
            }
            // The result is forwarded before the status switch, so the caller still receives CLOSE
            // or ERROR before the callback is cleared.
            host.callback?.accept(aResult)

            when (aResult.status) {
                AdStatus.CLICK -> {
                    // A click turns off back-press handling only when the activity is a KotsHost.
                    // Other activities are left unchanged.
                    if (this is KotsHost) {
                        (this as KotsHost).onBackPressedEnabled = false
                    }
                }

                AdStatus.CLOSE, AdStatus.ERROR -> {
                    host.callback = null
                    host.dismissAllowingStateLoss()
                }

                AdStatus.SHOW_SUCCESS -> {
                    with(host.binding.adContainer) { visibility = View.GONE }
                    // Once an ad has shown, the dialog arguments are marked retryable and the
                    // close button dismisses through DismissClickListener.
                    host.requireArgs().retryable = true
                    with(host.binding.closeButton) {
                        setOnClickListener(DismissClickListener(host))
                    }
                }

                else -> Unit
            }
        }
    }
}
