/*
 * Shows each observed value, cast to Float, as the wallet balance on the fragment's toolbar.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {

    override fun onChanged(walletBalance: T) {
        val balance = walletBalance as Float

        fragment.binding.toolbar.setWalletBalance(balance)
    }
}
