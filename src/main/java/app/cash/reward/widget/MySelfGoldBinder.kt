package app.cash.reward.widget

import animation.animator.RedPacketEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import oOOOooo0.ooOoOO0.ooO0O0O
import androidx.lifecycle.LifecycleOwner

class MySelfGoldBinder(
    val lifecycleOwner: LifecycleOwner,
    val goldView: MySelfGoldView,
    duration: Float
) : Function1<ooO0O0O<RedPacketEvent>, Unit> {
    override fun invoke(data: ooO0O0O<RedPacketEvent>) {
        data.oo00oOo(lifecycleOwner, GoldObserver(this))
    }
}
