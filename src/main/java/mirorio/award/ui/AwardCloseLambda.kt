/*
 * Runs when the award dialog opened by AdResultLambda closes. It reshows the scratch view, then
 * plays the gold sound.
 */
package mirorio.award.ui

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda

class AwardCloseLambda(val parent: AdResultLambda) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        MirorioFragment.showScratchView(parent.fragment)
        parent.fragment.playGoldSound()
    }
}
