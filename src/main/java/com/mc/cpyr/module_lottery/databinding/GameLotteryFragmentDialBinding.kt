package com.mc.cpyr.module_lottery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.schedule.presenter.SchedulePresenter
import com.mc.cpyr.lib_common.databinding.StaticWidgetBinding
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView

// Hand-written bindings of game_lottery_fragment_dial (the lucky-wheel page); the data-binding plugin
// that would generate them is not to be had.

/** game_lottery_fragment_dial: the wheel with its ring, pointer and flying arrow, and the panel below. */
class GameLotteryFragmentDialBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val ring: ViewGroup = root.findViewById<ViewGroup>(R.id.lottery_dial_ring)!!
    @JvmField val arrow: View = root.findViewById<View>(R.id.lottery_dial_arrow)!!
    @JvmField val autoSwitch: View = root.findViewById<View>(R.id.lottery_dial_auto_switch)!!
    @JvmField val flyImage: View = root.findViewById<View>(R.id.lottery_dial_fly_image)!!
    @JvmField val walletView: CommonUserWalletView = root.findViewById<CommonUserWalletView>(R.id.lottery_dial_wallet)!!
    @JvmField val pointer: LotteryDialPointerBinding = LotteryDialPointerBinding(root.findViewById(R.id.lottery_dial_pointer)!!)
    @JvmField val panel: LotteryLayoutLotteryFootBinding = LotteryLayoutLotteryFootBinding(root.findViewById(R.id.lottery_dial_panel)!!)

    /** The page's view model (the layout binds nothing to it by itself). */
    var viewModel: SchedulePresenter? = null
        private set

    fun setViewModel(viewModel: SchedulePresenter?) {
        this.viewModel = viewModel
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GameLotteryFragmentDialBinding {
            val view = inflater.inflate(R.layout.game_lottery_fragment_dial, parent, attachToParent)
            return GameLotteryFragmentDialBinding(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view)
        }
    }
}

/** The pointer in the middle of the wheel; its [content] holds the icon the gold flies to. */
class LotteryDialPointerBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val content: LotteryDialPointerContentBinding =
        LotteryDialPointerContentBinding(root.findViewById(R.id.lottery_dial_pointer_content)!!)
}

/** The icon box of the pointer. */
class LotteryDialPointerContentBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val icon: View = root.findViewById<View>(R.id.lottery_dial_pointer_icon)!!
}

/** lottery_layout_lottery_foot: the spin button, spins left, tip, prize tasks and ad slot. */
class LotteryLayoutLotteryFootBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val spinButton: View = root.findViewById<View>(R.id.lottery_dial_spin_button)!!
    @JvmField val spinArrow: AppCompatImageView = root.findViewById<AppCompatImageView>(R.id.lottery_dial_spin_arrow)!!
    @JvmField val tipView: View = root.findViewById<View>(R.id.lottery_dial_tip)!!
    @JvmField val residue: ResidueDegreeView = root.findViewById<ResidueDegreeView>(R.id.lottery_dial_residue)!!
    @JvmField val prizeRecycler: RecyclerView = root.findViewById<RecyclerView>(R.id.lottery_dial_prize_recycler)!!
    @JvmField val adContainer: ViewGroup = root.findViewById<ViewGroup>(R.id.lottery_dial_ad_container)!!
}
