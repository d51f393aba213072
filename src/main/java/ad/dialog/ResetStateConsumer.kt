/*
 * Handles an AdSlotConfig for an AdLoadDialog: it gives the config a new LottieNativeAdRenderer as
 * its fallback network, then resolves the dialog arguments.
 */
package ad.dialog

import ad.settings.AdSlotConfig
import app.media.model2.ValueConsumer
import ad.render.templates.LottieNativeAdRenderer

class ResetStateConsumer(val host: AdLoadDialog) : ValueConsumer<AdSlotConfig> {
    override fun accept(result: AdSlotConfig) {
        val config = result as AdSlotConfig
        config.fallbackNetwork = LottieNativeAdRenderer()
        // Resolve the dialog arguments
        host.requireArgs()
        host.requireArgs()
    }
}
