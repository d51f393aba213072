package app.dialog.ui.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import android.inctsyqg.ojctsapple.R
import app.databinding.LotteryRedPacketSuccessBinding
import app.dialog.ui.GiftBigDialogBinding
import app.module.common.lib.databinding.WrongTipsDialogBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written reward dialog bindings, so that DataBindingUtil.inflate/bind give
 * them for their layouts (the generated module mapper that would do it is not to be had).
 */
class DialogBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.libcommon_fragment_lottery_red_packet_suc -> LotteryRedPacketSuccessBinding(bindingComponent, view)
            R.layout.libcommon_fragment_gift_big_dialog -> GiftBigDialogBinding(bindingComponent, view)
            R.layout.libcommon_fragment_phrase_wrong_tips_dialog -> WrongTipsDialogBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
