package app.cooldown.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import android.inctsyqg.ojctsapple.R
import app.cleanup.base.databinding.CleanupTxReconmendBinding
import app.cleanup.header.databinding.DayUsedBinding
import app.cooldown.ui.CoolDownBinding
import app.core.module.tools.databinding.CleanupItemPointBinding
import app.lib.scenes.databinding.ScenesFragmentLandingHeaderOneKeyCleanBinding
import app.scenes.databinding.LandingGuideBinding
import com.app.module.cleanup.databinding.PointBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written cool-down, landing, point, recommendation and home day-count
 * bindings, so that DataBindingUtil.inflate/bind give them for their layouts (the generated module
 * mapper that would do it is not to be had). The layouts whose views are bound after a plain
 * inflate (list rows, the recommendation list) carry a "layout/<name>_0" root tag that [DataBinderMapper]
 * turns back into their layout.
 */
class CleanupPagesBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.scenes_fragment_cool_down -> CoolDownBinding.bind(view)
            R.layout.scenes_fragment_landing_header_one_key_clean -> ScenesFragmentLandingHeaderOneKeyCleanBinding.bind(view)
            R.layout.cleanup_fragment_point -> PointBinding.bind(view)
            R.layout.cleanup_item_point -> CleanupItemPointBinding.bind(view)
            R.layout.cleanup_day_used -> DayUsedBinding.bind(view)
            R.layout.cleanup_tx_reconmend -> CleanupTxReconmendBinding.bind(view)
            R.layout.scenes_item_landing_guide -> LandingGuideBinding.bind(view)
            R.layout.cleanup_fragment_tencent_clean -> app.cleanup.res.databinding.CleanPanelBinding.bind(view)
            R.layout.cleanup_tencent_clean_header -> app.cleanup.module.databinding.CleanHeaderBinding.bind(view)
            R.layout.cleanup_item_menu -> app.cleanup.ui.binding.CleanupItemBinding.bind(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = when (tag) {
        CleanupItemPointBinding.LAYOUT_TAG -> R.layout.cleanup_item_point
        CleanupTxReconmendBinding.LAYOUT_TAG -> R.layout.cleanup_tx_reconmend
        LandingGuideBinding.LAYOUT_TAG -> R.layout.scenes_item_landing_guide
        "layout/cleanup_tencent_clean_header_0" -> R.layout.cleanup_tencent_clean_header
        "layout/cleanup_item_menu_0" -> R.layout.cleanup_item_menu
        "layout/cleanup_item_junk_classify_0" -> R.layout.cleanup_item_junk_classify
        else -> 0
    }
}
