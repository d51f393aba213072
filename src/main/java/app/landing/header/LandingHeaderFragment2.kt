/*
 * Fills a header with the label and summary of the current scene config. createViewModel gets
 * ScenesViewModel from the activity's ViewModelProvider, so this header shares one instance with
 * any fragment of the same activity that asks for it the same way.
 */
package app.landing.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.databinding.HeaderBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment

class LandingHeaderFragment2 : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    /**
     * Both casts assume the binding is a HeaderBinding and that the view model came from
     * createViewModel.
     */
    override fun setupViews() {
        (binding as HeaderBinding).titleView.text = (viewModel as ScenesViewModel).sceneConfig.label
        (binding as HeaderBinding).summaryView.text = (viewModel as ScenesViewModel).sceneConfig.summary
    }

    override fun onPrepare() {

    }

    override fun createViewModel(): BaseViewModel {
        // Same lookup as ViewModelProvider.get, scoped to the activity's store
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_header_clean
    }

    override fun onViewCleared() {

    }


}
