package mirorio.award.ui

import androidx.lifecycle.Observer
import animation.animator.RedPacketEvent
import mirorio.databinding.FragmentMirorioBinding
import toolkit.text.ClassMapper

class WalletBalanceObserver<T>(private val owner: WalletOwner) : Observer<T> {
    override fun onChanged(wallet: T) {
        val walletResult = wallet as RedPacketEvent

        if (walletResult.isSuccess()) {
            (owner.fragment.bindingHolder as FragmentMirorioBinding).headerToolbar.setWalletBalance(walletResult.balance?.let { ClassMapper.parseFloat(it) }
                    ?: 0F)
        }
    }
}
