package sdk.view.fallback

import ad.data.model.AdDisplayInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.render.AdViewFactory

/**
 * Renderer used when the caller gives none: shows the ad network's own view as it is and
 * registers it as the clickable area.
 */
class FallbackAdBuilder : AdViewFactory {

    override fun createView(context: Context, parent: ViewGroup, info: AdDisplayInfo): View {
        val view = info.contentView
        (view.parent as? ViewGroup)?.removeView(view)
        info.viewMap?.accept(parent, listOf(view))
        return view
    }
}
