package ad.view

import android.view.View
import android.view.ViewGroup
import app.media.model2.PairConsumer
import app.sdk.vendor.nat.NativeData

/** Registers the clickable views of a rendered native ad with the ad's [data]. */
class DefaultTypeRegistry(private val data: NativeData) : PairConsumer<ViewGroup, List<View>> {
    override fun accept(container: ViewGroup, clickViews: List<View>) {
        data.registerView(container, clickViews)
    }
}
