/*
 * Switches the dust screen from its background animation to its foreground one.
 * DustFragment.applySelection is called with false, the background view is hidden and its
 * animation stopped, and the foreground animation is started.
 */
package app.dust.ui

import android.view.View
import app.common.scenes.binding.DustViewHolder
import app.common.scenes.feature.tool.clean.screen.fragment.anim.LottieHelper
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustIntroLambda(
    val views: DustViewHolder,
    val fragment: DustFragment,
) : Function0<Unit> {
    override fun invoke() {
        DustFragment.applySelection(fragment, views, false)
        views.bgAnim.visibility = View.GONE
        LottieHelper.startAnimation(views.fgAnim)
        LottieHelper.stopAnimation(views.bgAnim)
    }
}
