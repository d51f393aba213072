/*
 * Maps layout ids to hand-written bindings so that DataBindingUtil can return them. getDataBinder
 * picks the binding by layout id and passes each only the root view; layouts not listed give null.
 */
package app.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import app.core.scenes.binding.SceneBinding
import app.databinding.TaskBinding
import app.lib.scenes.databinding.ScenesFragmentLandingHeaderDefaultBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written scene landing bindings, so that DataBindingUtil.inflate/bind
 * give them for their layouts (the generated module mapper that would do it is not to be had).
 */
class ScenesBinderMapper : DataBinderMapper() {

    /**
     * Each listed bind may reuse a binding already tagged on the view; the two landing-content
     * layouts need no fields, so they share PlainSceneBinding, which is always built anew.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.scenes_fragment_scenes_anim -> SceneBinding.bind(view)
            R.layout.scenes_fragment_task -> TaskBinding.bind(view)
            R.layout.scenes_fragment_landing_header_default -> ScenesFragmentLandingHeaderDefaultBinding.bind(view)
            R.layout.scenes_fragment_landing_header_clean -> HeaderBinding.bind(view)
            R.layout.scenes_fragment_landing_news -> LandingBinding.bind(view)
            R.layout.scenes_fragment_landing_content_report -> app.lib.scenes.databinding.SceneLandingBinding.bind(view)
            R.layout.scenes_fragment_envelope_test -> com.vellafen.sceneslib.databinding.EnvelopeTestBinding.bind(view)
            R.layout.nf_fragment_scenes_batrry_pre -> app.databinding.TabPagerHost.bind(view)
            R.layout.cleanup_fragment_junk_detail -> app.cleaner.scenes.databinding.JunkDetailBinding.bind(view)
            R.layout.junk_fragment_scan -> app.junk.detail.vm.databinding.JunkScanBinding.bind(view)
            R.layout.scenes_fragment_landing_header_report -> app.module.scenes.databinding.LandingHeaderReportBinding.bind(view)
            R.layout.scenes_fragment_landing_content_one_key_clean -> app.feature.scenes.databinding.ContentBinding.bind(view)
            R.layout.scenes_fragment_landing_content,
            R.layout.scenes_fragment_landing_content_news -> PlainSceneBinding(view)
            else -> null
        }

    /**
     * Only single-root layouts are mapped; a layout inflated into several root views gives null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    /**
     * Always 0, so a lookup by the root's tag string never finds a layout through this mapper.
     */
    override fun getLayoutId(tag: String?): Int = 0
}
