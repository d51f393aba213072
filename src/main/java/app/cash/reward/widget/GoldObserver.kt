/*
 * Casts each emitted value to RedPacketEvent and, only when isValid() is true, writes its
 * goldAmount into the host's gold text.
 */
package app.cash.reward.widget

import animation.animator.RedPacketEvent
import androidx.lifecycle.Observer

class GoldObserver<T>(val host: MySelfGoldBinder) :
    Observer<T> {
    override fun onChanged(t: T) {
        val data = t as RedPacketEvent
        data.isValid()
            .takeIf { it }
            ?.let {
                host.goldView.myselfGold.text = data.goldAmount.toString() + ""
            }
    }
}
