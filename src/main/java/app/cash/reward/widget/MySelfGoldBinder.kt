/*
 * Function that attaches a GoldObserver to the given LiveData under the stored lifecycle owner, so
 * gold text updates follow that owner's lifecycle; each invoke adds one more observer.
 */
package app.cash.reward.widget

import animation.animator.RedPacketEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

class MySelfGoldBinder(
    val lifecycleOwner: LifecycleOwner,
    val goldView: MySelfGoldView,
    duration: Float
) : Function1<MutableLiveData<RedPacketEvent>, Unit> {
    override fun invoke(data: MutableLiveData<RedPacketEvent>) {
        data.observe(lifecycleOwner, GoldObserver(this))
    }
}
