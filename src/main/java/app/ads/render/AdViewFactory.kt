package app.ads.render

import ad.data.model.AdDisplayInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Creates a View for an [AdDisplayInfo].
 */
interface AdViewFactory {
    fun createView(context: Context, parent: ViewGroup, info: AdDisplayInfo): View
}
