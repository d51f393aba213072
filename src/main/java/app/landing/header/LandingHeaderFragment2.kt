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

    override fun setupViews() {
        (binding as HeaderBinding).titleView.text = (viewModel as ScenesViewModel).sceneConfig.label
        (binding as HeaderBinding).summaryView.text = (viewModel as ScenesViewModel).sceneConfig.summary
    }

    override fun onPrepare() {

    }

    override fun createViewModel(): BaseViewModel {
        // Same lookup as ViewModelProvider.get, scoped to the activity's store
        val owner = requireActivity()
        val factory = LandingViewModelFactory()
        val viewModelStore = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel: ViewModel? = viewModelStore.mMap[key]
        if (modelClass.isInstance(viewModel)) {
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as Any as ViewModelProvider.OnRequeryFactory).onRequery(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is ViewModelProvider.KeyedFactory) {
                (factory as Any as ViewModelProvider.KeyedFactory).create(key, ScenesViewModel::class.java)
            } else {
                factory.create(ScenesViewModel::class.java)
            }
            val oldViewModel = viewModelStore.mMap.put(key, viewModel)
            oldViewModel?.onCleared()
        }
        return viewModel as ScenesViewModel
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_header_clean
    }

    override fun onViewCleared() {

    }


}
