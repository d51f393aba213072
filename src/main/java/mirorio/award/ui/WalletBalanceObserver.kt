/*
 * Updates the toolbar wallet balance whenever observed data arrives as a successful
 * RedPacketEvent. Failed events leave the displayed balance unchanged.
 */
package mirorio.award.ui

import androidx.lifecycle.Observer
import animation.animator.RedPacketEvent
import com.game.app.scratchers.databinding.GameScratchFragmentScratchersBinding
import app.utils.convert.number.text.parse.ClassMapper

class WalletBalanceObserver<T>(private val owner: WalletOwner) : Observer<T> {
    override fun onChanged(wallet: T) {
        // T is unchecked, so every emitted value must be a RedPacketEvent or the cast throws.
        val walletResult = wallet as RedPacketEvent

        // A null balance is shown as 0; otherwise the text is parsed through ClassMapper.
        if (walletResult.isSuccess()) {
            (owner.fragment.getBinding() as GameScratchFragmentScratchersBinding).toolbar.setWalletBalance(walletResult.balance?.let { ClassMapper.parseFloat(it) }
                    ?: 0F)
        }
    }
}
