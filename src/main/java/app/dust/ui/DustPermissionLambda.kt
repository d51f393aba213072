/*
 * Starts an ad load in the dust fragment's context. It first reads whether the ad is enabled, then
 * passes that flag and itself to an AdStatusConsumer, which logs the flag and can reach this
 * object's fragment.
 */
package app.dust.ui

import ad.dialog.AdLoader
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustPermissionLambda(
    val fragment: DustFragment,
) : Function0<Unit> {
    override fun invoke() {
        val showAd =
            AdLoader.isAdEnabled(
                StringCipher.decode(byteArrayOf(), 52)
            )
        AdLoader.loadAdById(
            fragment.requireContext(),
            TextResources.decode(byteArrayOf(), 127),
            false,
            AdStatusConsumer(
                owner = this,
                showAd = showAd
            )
        )
    }
}
