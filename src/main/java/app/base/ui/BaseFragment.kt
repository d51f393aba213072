package app.base.ui

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.base.ui.fragment.binding.core.BaseBindingFragment
import app.base.viewmodel.BaseViewModel

/**
 * Base fragment of a page with a data binding made by [createBinding] and a view model given by
 * [provideViewModel]; once the view is created it sets up the views in [initView] and loads the
 * data in [initData], and lets go of its resources in [releaseResources] when the view is destroyed.
 */
abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T>() {

    /** Gives the page's view model; it is asked for once the fragment is created, before the view. */
    abstract fun provideViewModel(): BaseViewModel

    /** Lets go of the page's resources, once the view is destroyed. */
    open fun releaseResources() {}

    /** Shows [message] to the user. */
    open fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        provideViewModel()
    }

    override fun onViewCleared() {
        releaseResources()
    }
}
