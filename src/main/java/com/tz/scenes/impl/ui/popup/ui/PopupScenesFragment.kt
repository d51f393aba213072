/*
 * Runs one pop-up scene as a chain of steps inside one coroutine tied to the view's lifecycle.
 * Each step that ends in a callback becomes a suspendCoroutine: the callback object is built
 * around the continuation, and the next step starts only once it is resumed. Params and scene are
 * stored in the activity-scoped PopupScenesViewModel before the coroutine starts, so they are
 * already set when any helper that is handed viewModel runs.
 */
package com.tz.scenes.impl.ui.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ads.loader.AdLoader
import app.delay.control.ActionDispatcher
import app.delay.control.AdStatusConsumer
import app.delay.control.AdStatusOwner
import app.delay.control.AppRemovePopupScenes
import app.delay.control.DelayControl
import app.delay.control.DialogConsumer
import app.delay.control.FragmentHolder
import app.delay.control.PopupScenesViewModel
import app.delay.control.showTaskCoroutine
import app.media.model2.PairConsumer
import app.media.model2.ValueConsumer
import app.popup.databinding.PopupLayoutBinding
import app.popup.flow.PopupParams
import app.scenes.popup.PopupScenesPreFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.settings.AdSlotConfig
import ad.data.model.AdResult
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * The outside pop-up of one scene (built by [app.popup.flow.PopupSceneFactory] with its
 * [PopupParams] under [ARG_PARAMS]): the scene's own first page or the common one
 * ([PopupScenesPreFragment]), then its task list (while the step-1 ad is asked for),
 * then the step-1 ad (loading view shown until the ad is on screen), then the closing ad of
 * [PopupScenesViewModel.tryShowAd], and the host closes.
 */
class PopupScenesFragment : Fragment(), FragmentHolder, AdStatusOwner {

    private var binding: PopupLayoutBinding? = null

    /**
     * Taken from the activity's provider, so every fragment of the same host that asks that
     * provider gets this one instance.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    override val outer: PopupScenesFragment
        get() = this

    override fun getOwner(): PopupScenesFragment = this

    /**
     * Throws between onDestroyView and the next onCreateView, while binding is null.
     */
    fun requireBinding(): ViewDataBinding =
        binding ?: throw IllegalStateException("PopupScenesFragment has no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PopupLayoutBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without params, or without a scene that DelayControl finds for them, there is nothing to
        // show, so the host activity is closed.
        val params = arguments?.getParcelable<PopupParams>(ARG_PARAMS)
        val scene = params?.let { DelayControl.get().find(it.scene) }
        if (params == null || scene == null) {
            activity?.finish()
            return
        }
        viewModel.params = params
        viewModel.session = scene
        // Destroying the view cancels this coroutine at whichever suspension it is waiting.
        viewLifecycleOwner.lifecycleScope.launch {
            // The scene's own first page (or the common one), until it reports back
            var page: Fragment? = null
            // The resumed value is discarded; only the resume matters, and until it happens the
            // flow stays on the first page.
            suspendCoroutine<Boolean?> { continuation ->
                @Suppress("UNCHECKED_CAST")
                val callback = AppRemovePopupScenes<Fragment, Boolean>(this@PopupScenesFragment, continuation) as PairConsumer<Fragment, Boolean>
                // A scene whose createFragment gives null falls back to the common first page.
                val first = scene.createFragment(callback) ?: PopupScenesPreFragment.create(callback)
                // Kept outside the lambda so the page can be removed once the suspension ends.
                page = first
                // commitAllowingStateLoss lets the swap go through even after the state has been
                // saved, and a page lost that way is not restored.
                childFragmentManager.beginTransaction()
                    .replace(PopupLayoutBinding.bind(view).container.id, first)
                    .commitAllowingStateLoss()
            }
            page?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            // Asks for the step-1 ad while the tasks run; the task list waits for its answer
            val adKey = params.stepAd1
            // With a null or empty step-1 key, nothing is asked for and the ad step below is
            // skipped too, so the flow goes straight to the closing ad.
            if (!adKey.isNullOrEmpty()) {
                AdLoader.instance.matches(adKey, DialogConsumer<AdResult<AdSlotConfig>>(viewModel, adKey))
            }
            // The value handed to this consumer is ignored.
            showTaskCoroutine(viewModel, ValueConsumer<Boolean?> { })
            val activity = requireActivity()
            // When startScene gives false, no loading view appears and the flow moves on to the
            // closing ad.
            if (!adKey.isNullOrEmpty() && viewModel.startScene(activity, adKey)) {
                binding?.loadingView?.visibility = View.VISIBLE
                // Only the status consumer resumes this. If it never does, the loading view stays
                // up and the flow goes no further.
                suspendCoroutine<Boolean> { continuation ->
                    val onStatus = AdStatusConsumer<AdStatus>(this@PopupScenesFragment, continuation)
                    AdLoader.instance.loadRewardAd(adKey, activity, activity, ActionDispatcher<AdSlotConfig>(viewModel, adKey, onStatus))
                }
                binding?.loadingView?.visibility = View.GONE
            }
            viewModel.tryShowAd(activity)
            // The closing ad may already have finished the activity, so dismiss runs only for one
            // that is still open.
            if (!activity.isFinishing) {
                viewModel.dismiss(activity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on requireBinding throws and the ?. calls above do nothing.
        binding = null
    }

    companion object {
        const val ARG_PARAMS = "popup_params"
    }
}
