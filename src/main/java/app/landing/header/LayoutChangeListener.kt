/*
 * Runs one time after the report header's next layout pass and attaches a guide animation between
 * its header and content layouts. By then their sizes are known, and any earlier animation view is
 * replaced.
 */
package app.landing.header

import android.view.View
import app.core.di.AppComponentHolder
import app.module.scenes.databinding.LandingHeaderReportBinding
import app.strings.helper.core.base.StringHelper

class LayoutChangeListener(private val owner: ReportHeaderFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first keeps later layout passes from adding the animation again.
        view.removeOnLayoutChangeListener(this)
        // Removing the stored view before adding the new one keeps a single animation in the
        // overlay.
        owner.guideOverlay.removeFromParent(owner.guideAnimationView)
        val guideOverlay = owner.guideOverlay
        // The cast throws if the owner's binding is not a LandingHeaderReportBinding.
        val headerLayout = (owner.binding as LandingHeaderReportBinding).headerLayout
        val contentLayout = (owner.binding as LandingHeaderReportBinding).contentLayout
        val resources = AppComponentHolder.baseAppComponent.application().resources
        // -30dp converted to pixels, rounded
        owner.guideAnimationView = guideOverlay.addAnimationTo(
            headerLayout,
            contentLayout,
            20,
            (StringHelper.displayMetricsOf(byteArrayOf(), 225, resources).density * -30.0f + 0.5f).toInt(),
            100f
        )
    }
}
