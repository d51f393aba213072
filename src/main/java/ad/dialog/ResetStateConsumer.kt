package ad.dialog

import ad.settings.AdSlotConfig
import app.media.model2.ValueConsumer
import ad.render.templates.LottieNativeAdRenderer

class ResetStateConsumer<T>(val host: AdLoadDialog) : ValueConsumer<Any> {
    override fun accept(result: Any) {
        val config = result as AdSlotConfig
        config.fallbackNetwork = LottieNativeAdRenderer()
        // Resolve the dialog arguments
        host.requireArgs()
        host.requireArgs()
    }
}
