/*
 * Boolean callback that asks GuideHelper to show the guide in the owner's view-model scope,
 * passing itself wrapped in GuideShowAltAction; always returns true.
 */
package app.guide.quavilor.click

import androidx.lifecycle.viewModelScope
import app.guide.GuideHelper

class ShowGuideAction(
    val owner: ScaleGuide,
    val view: android.view.View,
    val activity: androidx.fragment.app.FragmentActivity,
) : () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(owner.viewModelScope, view, GuideShowAltAction(this))
        return true
    }
}
