package app.ads.render

import ad.data.model.AdDisplayInfo
import android.view.View

/**
 * Click on a renderer's action button: handed to the ad's own click listener.
 */
class ActionClickListener(private val info: AdDisplayInfo) : View.OnClickListener {

    override fun onClick(v: View) {
        info.clickListener?.onClick(v)
    }
}
