package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.lib.scenes.databinding.ScenesFragmentLandingHeaderDefaultBinding
import app.scenes.R
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.mvvm.BindingFragment

/**
 * Header of the scene landing page for the styles where there is something left to clean: the
 * scene's title and its description.
 */
class AppRemovePopupScenes : BindingFragment<ScenesFragmentLandingHeaderDefaultBinding, ScenesViewModel>() {

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun onPrepare() {
    }

    override fun setupViews() {
        binding.titleTv.text = viewModel.sceneConfig.title
        binding.contentTv.text = viewModel.sceneConfig.description
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_header_default
    }

    override fun onViewCleared() {
    }
}
