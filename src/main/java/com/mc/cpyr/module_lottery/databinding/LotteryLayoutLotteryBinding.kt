package com.mc.cpyr.module_lottery.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.lib_common.databinding.StaticWidgetBinding
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView

/**
 * Hand-written binding of game_lottery_layout_lottery (the lucky wheel with its spin button, spins
 * left and red-packet task list); the data-binding plugin that would generate it is not to be had.
 */
class LotteryLayoutLotteryBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val animTarget: View = root.findViewById<View>(R.id.lottery_anim_target)!!
    @JvmField val clickIcon: View = root.findViewById<View>(R.id.lottery_click_icon)!!
    @JvmField val resultView: View = root.findViewById<View>(R.id.lottery_result_view)!!
    @JvmField val hintView: View = root.findViewById<View>(R.id.lottery_hint_view)!!
    @JvmField val residueDegree: ResidueDegreeView = root.findViewById<ResidueDegreeView>(R.id.lottery_residue_degree)!!
    @JvmField val stageList: RecyclerView = root.findViewById<RecyclerView>(R.id.lottery_stage_list)!!
}
