package app.dialog.ui.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import android.inctsyqg.ojctsapple.R
import app.databinding.LotteryRedPacketSuccessBinding
import app.dialog.ui.GiftBigDialogBinding
import app.module.common.lib.databinding.WrongTipsDialogBinding
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the hand-written reward dialog bindings, so that DataBindingUtil.inflate/bind give
 * them for their layouts (the generated module mapper that would do it is not to be had).
 */
class DialogBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.libcommon_fragment_lottery_red_packet_suc -> LotteryRedPacketSuccessBinding(bindingComponent, view)
            R.layout.libcommon_fragment_gift_big_dialog -> GiftBigDialogBinding(bindingComponent, view)
            R.layout.libcommon_fragment_phrase_wrong_tips_dialog -> WrongTipsDialogBinding(bindingComponent, view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
