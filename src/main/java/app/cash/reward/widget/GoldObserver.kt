package app.cash.reward.widget

import animation.animator.RedPacketEvent
import oOOOooo0.ooOoOO0.oo00oo0O

class GoldObserver<T>(val host: MySelfGoldBinder) :
    oo00oo0O<T> {
    override fun onChanged(t: T) {
        val data = t as RedPacketEvent
        data.isValid()
            .takeIf { it }
            ?.let {
                host.goldView.myselfGold.text = data.goldAmount.toString() + ""
            }
    }
}
