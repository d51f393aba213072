/*
 * Handles a numeric callback result for the scratch screen. A result of -1 hands a red-packet
 * success fragment, built from value, to the scratch helper. Any other result continues scratching
 * on the spot and plays the gold sound.
 */
package mirorio.award.ui

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import app.dialog.ui.LotteryRedPacketSuccessFragment
import kotlin.jvm.internal.Lambda
import com.game.app.scratchers.databinding.GameScratchFragmentScratchersBinding
import app.strings.StringDecoder

class AdResultLambda(val fragment: MirorioFragment, val value: Float) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // The result must be a Number, or the cast throws ClassCastException; toInt truncates
        // toward zero, so -1.5 becomes -1 and takes the first branch.
        val position = (result as Number).toInt()
        if (position == -1) {
            fragment.run {
                // AwardCloseLambda keeps this object so that it can reach the same fragment once
                // the dialog path ends.
                fragment.getScratchHelperAlias().retryOrLoad(LotteryRedPacketSuccessFragment.newInstance(value), parentFragmentManager, StringDecoder.decode(byteArrayOf(), 158), AwardCloseLambda(this@AdResultLambda))
            }

        } else {
            // The button click is simulated only when soundEnabled is true, but playGoldSound runs
            // either way.
            if (fragment.soundEnabled) {
                (fragment.getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch.performClick()
            }
            fragment.playGoldSound()
        }
    }
}
