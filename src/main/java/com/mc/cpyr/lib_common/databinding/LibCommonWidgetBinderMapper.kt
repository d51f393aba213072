/*
 * Maps each listed layout id to its binding class, built straight from the given root view; any
 * other id, any multi-root layout and every tag lookup get null or 0.
 */
package com.mc.cpyr.lib_common.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written header widget bindings, so that DataBindingUtil.inflate/bind
 * give them for their layouts. Their layouts carry no binding tags.
 */
class LibCommonWidgetBinderMapper : DataBinderMapper() {

    /**
     * The binding component goes unused; each binding finds its child views by id under the given
     * view, which therefore has to be that layout's root.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            // Building throws when the view lacks one of the binding's required child ids, since
            // every binding asserts its views non-null.
            R.layout.libcommon_view_toolbar -> ToolbarBinding(view)
            R.layout.libcommon_view_user_wallet -> UserWalletBinding(view)
            R.layout.libcommon_fragment_header -> LibcommonFragmentHeaderBinding(view)
            R.layout.libcommon_layout_cash_progress -> LibcommonLayoutCashProgressBinding(view)
            R.layout.libcommon_dialog_red_packet -> core.common.lib.module.databinding.RedPacketBinding(view)
            R.layout.game_lottery_layout_lottery -> com.mc.cpyr.module_lottery.databinding.LotteryLayoutLotteryBinding(view)
            else -> null
        }

    /**
     * An array of any size but one, empty included, yields null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
