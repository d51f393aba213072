package ad.view

import android.view.View
import app.ad.container.state.AdEventLogger
import com.vellafen.apiimpl.ad.entity.AdStatus

/** Click listener of a rendered native ad: reports the click through the ad's [eventLog]. */
class AnimationBase(private val eventLog: AdEventLogger?) : View.OnClickListener {
    override fun onClick(v: View?) {
        eventLog?.notifyStatus(AdStatus.CLICK)
    }
}
