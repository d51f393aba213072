package com.game.app.scratchers.view.callback

import android.view.View
import androidx.lifecycle.Observer
import com.game.app.scratchers.databinding.GameScratchFragmentScratchersBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** Each animated wallet value is shown in the page's header. */
class AnimValueObserver(private val fragment: MirorioFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        if (fragment.view == null) return
        (fragment.getBinding() as GameScratchFragmentScratchersBinding).toolbar.setWalletBalance(value)
    }
}

/** Closing the gold reward dialog: the gold flies to the wallet and the balance is played in. */
class GoldRewardDialogCallback(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (fragment.view == null) return
        MirorioFragment.showScratchView(fragment)
        fragment.playGoldSound()
    }
}

/** Closing the red-packet dialog: the next card is scratched when auto scratch is on. */
class RedPacketDialogCallback(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (fragment.view != null && fragment.soundEnabled) {
            (fragment.getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch.performClick()
        }
    }
}

/** Once the scratch button has its size, it breathes about its centre. */
class ScratchButtonLayoutListener(private val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.pivotX = (right - left) / 2f
        v.pivotY = (bottom - top) / 2f
    }
}
