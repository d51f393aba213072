package base.ad.builder

import ad.data.model.AdDisplayInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.render.AdViewFactory

/**
 * Renderer of template ads (the network draws the whole ad): shows the network's view as it is;
 * the view handles its own clicks.
 */
class DefaultAdBuilder : AdViewFactory {

    override fun createView(context: Context, parent: ViewGroup, info: AdDisplayInfo): View {
        val view = info.contentView
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}
