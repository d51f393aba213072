/*
 * Handles taps on an award row's claim button. Depending on the row position, it claims an award
 * or opens a page. It then marks the row as not repeating, rebinds it and reports the position to
 * the view's listener.
 */
package app.lottery.action

import android.view.View
import app.common.award.AwardClaimer
import app.res.IdRes
import app.router.PageRouter
import app.strings.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

class LotteryItemClickHandler(@JvmField val lotteryView: LotteryView) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            IdRes.lottery_small_red_packet_btn -> {
                when (position) {
                    0 -> AwardClaimer.claimFirstAward()
                    1 -> PageRouter.open(StringDecoder.decodeText(byteArrayOf(), 20))

                    2 -> AwardClaimer.claimThirdAward()
                }
                // Clearing repeating makes the rebind started by notifyItemChanged draw the button
                // disabled. This row update also runs for positions other than 0 to 2.
                lotteryView.stageItems[position].repeating = false
                adapter.notifyItemChanged(position)
                lotteryView.itemClickListener?.onItemSelected(position)
            }
        }
    }
}
