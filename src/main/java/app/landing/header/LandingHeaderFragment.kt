/*
 * Shows the default landing header by copying the title and description of the shared scene
 * configuration into two text views.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BindingFragment
import app.lib.scenes.LayoutIds
import app.lib.scenes.databinding.ScenesFragmentLandingHeaderDefaultBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel

class LandingHeaderFragment : BindingFragment<ScenesFragmentLandingHeaderDefaultBinding, ScenesViewModel>() {

    override fun createViewModel(): ScenesViewModel {
        // The view model is scoped to the activity, so fragments of the same activity asking with
        // this factory share one ScenesViewModel and its sceneConfig.
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)
    }


    override fun onViewCleared() {
    }

    override fun onPrepare() {

    }

    override fun setupViews() {
        // The text is read once during setup, so later changes to sceneConfig are not shown here.
        binding.titleTv.text = viewModel.sceneConfig.title
        binding.contentTv.text = viewModel.sceneConfig.description
    }


    override val layoutId: Int get() {
        return LayoutIds.scenes_fragment_landing_header_default
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
