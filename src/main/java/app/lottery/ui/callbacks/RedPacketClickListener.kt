/*
 * Handles taps on a list item's small red packet button. Positions 0 to 2 each trigger their own
 * claim or page action. The slot is then marked not repeating in both the fragment's prize list
 * and the view model's schedule, and a spin is requested with that slot's amount.
 */
package app.lottery.ui.callbacks

import android.view.View
import app.common.award.AwardClaimer as RedPacketActions
import animation.callback.result.UpgradeManager
import app.mobile.game.lottery.R
import app.router.PageRouter as MessagePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import app.util.text.codec.cipher.StringCipher

/**
 * Click listener for the small red packet buttons in the lottery list.
 */
class RedPacketClickListener(val fragment: LotteryFragment) :
    OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Other positions skip the action but still run the steps below, which index prizeList
            // and slots by position.
            when (position) {
                0 -> RedPacketActions.claimFirstAward()
                1 -> MessagePresenter.open(StringCipher.decipher(byteArrayOf(), 20))
                2 -> RedPacketActions.claimThirdAward()
            }

            fragment.prizeList[position].repeating = false
            adapter.notifyItemChanged(position)

            fragment.requestSpin(
                fragment.prizeList[position].amount,
                UpgradeManager.INSTANCE.advance(false)
            )

            fragment.viewModel.scheduleState.value?.slots?.let { it[position].repeating = false }
            fragment.viewModel.refresh()
        }
    }
}
