/*
 * Shows a wallet animator's current value in the wallet's gold text on every frame, formatted with
 * formatFloat and 2 as the digit argument.
 */
package app.wallet.header

import android.animation.ValueAnimator
import android.widget.TextView
import app.common.lib.ui.format.formatFloat
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletAnimationUpdater(val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws if the animator does not produce Float values, for example an int
        // animator.
        val value = animation.animatedValue as Float
        val moneyView: TextView = walletView.binding.goldText
        moneyView.text = formatFloat(value, 2)
    }
}
