/*
 * Shows a reward dialog chosen by the award type and passes the amount to a listener when the
 * dialog's callback fires; it also builds a weighted table of gold ranges. The presenter is
 * created on the first show call and reused after that, and awardType decides which fragment
 * appears.
 */
package app.di.factory

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bootstrap.GoldAmountParser
import app.bootstrap.GoldAmountParser.Entry as Weighted
import app.dialog.ui.NetworkErrorPresenter
import app.dialog.ui.LotteryRedPacketSuccessFragment as RewardDialogFragment
import app.dialog.ui.WrongTipsDialog
import animation.callback.AwardCallback
import animation.callback.BaseEvent
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference
import app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.ByteStringDecoderAlt.decode

class RewardDialogController : BaseEvent(){
    var awardType : GameAwardType= GameAwardType.GOLD
    var listener: RewardListener? = null
    var dialog: NetworkErrorPresenter? = null
    /**
     * Three ranges go in with weights 80, 20 and 25, which total 125; the method returns whatever
     * the builder's build produces.
     */
    fun createRewardTable(): Weighted<IntRange> {
        val builder = GoldAmountParser<IntRange>()
        builder.add(Weighted(20..50), 80)
        builder.add(Weighted(30..70), 20)
        builder.add(Weighted(150..200), 25)
        return builder.build()
    }
    fun show(count: Float,activity: FragmentActivity) {
        var reference = WeakReference(activity)
        (reference.get() ?: return).also { activity ->
            if (dialog == null) {
                dialog = NetworkErrorPresenter(activity)
            }
            // Ordinal 1 shows a WrongTipsDialog with empty arguments and ordinal 2 shows the
            // reward fragment built with count; any other ordinal shows nothing and the listener
            // is not called.
            when (awardType.ordinal) {
                1 -> {
                    dialog?.retryOrLoad(
                        WrongTipsDialog().apply { arguments = Bundle() },
                        activity.supportFragmentManager,
                        decode(byteArrayOf(), 237)
                    ) { res ->
                        listener?.onReward(count)
                    }
                }
                2 -> {
                    dialog?.retryOrLoad(
                        RewardDialogFragment.newInstance(count),
                        activity.supportFragmentManager,
                        decode(byteArrayOf(), 252)
                    ) { res ->
                        listener?.onReward(count)
                    }
                }
            }
        }
    }

    /**
     * onReward receives the same count passed to show; the dialog's result is ignored.
     */
    interface RewardListener :AwardCallback{
        fun onReward(amount: Float)
    }

}
