package app.lottery.ui.callbacks

import animation.animator.RedPacketEvent
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding as LotteryFragmentBinding
import app.utils.convert.number.text.parse.ClassMapper
import androidx.lifecycle.Observer

/**
 * Observes wallet/gold changes and updates the header wallet view.
 */
class WalletGoldObserver<T>(val host: WalletHost) : Observer<T> {
    override fun onChanged(value: T) {
        val redPacketEvent = value as RedPacketEvent
        if (redPacketEvent.isGoldUpdate) {
            val binding = host.fragment.binding as LotteryFragmentBinding
            val walletView = binding.walletView
            // Unparsable or missing values fall back to zero
            val gold = redPacketEvent.goldValue?.let { ClassMapper.parseFloat(it) } ?: 0f
            walletView.setUserGold(gold)
        }
    }
}
