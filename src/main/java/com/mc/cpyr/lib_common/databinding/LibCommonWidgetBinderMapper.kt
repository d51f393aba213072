package com.mc.cpyr.lib_common.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.R
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the hand-written header widget bindings, so that DataBindingUtil.inflate/bind
 * give them for their layouts. Their layouts carry no binding tags.
 */
class LibCommonWidgetBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.libcommon_view_toolbar -> ToolbarBinding(view)
            R.layout.libcommon_view_user_wallet -> UserWalletBinding(view)
            R.layout.libcommon_fragment_header -> LibcommonFragmentHeaderBinding(view)
            R.layout.libcommon_layout_cash_progress -> LibcommonLayoutCashProgressBinding(view)
            R.layout.libcommon_dialog_red_packet -> core.common.lib.module.databinding.RedPacketBinding(view)
            R.layout.game_lottery_layout_lottery -> com.mc.cpyr.module_lottery.databinding.LotteryLayoutLotteryBinding(view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
