package mirorio.award.ui

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import app.dialog.ui.LotteryRedPacketSuccessFragment
import kotlin.jvm.internal.Lambda
import mirorio.databinding.FragmentMirorioBinding
import app.strings.StringDecoder

class AdResultLambda(val fragment: MirorioFragment, val value: Float) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val position = (result as Number).toInt()
        if (position == -1) {
            fragment.run {
                fragment.scratchHelper.retryOrLoad(LotteryRedPacketSuccessFragment.create(value), parentFragmentManager, StringDecoder.decode(byteArrayOf(), 158), AwardCloseLambda(this@AdResultLambda))
            }

        } else {
            if (fragment.soundEnabled) {
                (fragment.bindingHolder as FragmentMirorioBinding).scratchLayout.startButton.performClick()
            }
            fragment.playGoldSound()
        }
    }
}
