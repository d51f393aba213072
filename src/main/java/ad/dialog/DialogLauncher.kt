/*
 * Opens an ad-loading dialog for a placement and reports its AdStatus values to the caller's
 * consumer. When AppBootstrap says to skip ads, no dialog is built and the consumer gets CLOSE at
 * once.
 */
package ad.dialog

import androidx.fragment.app.FragmentManager
import app.media.model2.ValueConsumer
import app.bootstrap.AppBootstrap
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object DialogLauncher {

    fun showDialog(
        placementId: String,
        fragmentManager: FragmentManager,
        cancelable: Boolean = true,
        callback: ValueConsumer<AdStatus>
    ) {
        if (AppBootstrap.shouldSkipAd()) {
            callback.accept(AdStatus.CLOSE)
        } else {
            // The cancelable flag fills both the second and fourth argument slots, and the third
            // is always false.
            val args = AdLoadDialog.AdDialogArgs(placementId, cancelable, false, cancelable)
            // The fragment tag ends with the placement id, so each placement shows under its own
            // tag.
            AdLoadDialog.build(
                args, AdLoadDialog.AdResultConsumer(callback)
            ).show(
                fragmentManager,
                StringCipher.decode(byteArrayOf(), 149) + args.placementId
            )
        }
    }
}
