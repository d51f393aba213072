package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.viewmodel.BaseViewModel

/**
 * Base fragment of a page with a data binding made by [createBinding] and a view model given by
 * [provideViewModel]; once the view is created it sets up the views in [initView] and loads the
 * data in [initData], and lets go of its resources in [releaseResources] when the view is destroyed.
 */
abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: T

    /** Creates the content's binding. */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /** Gives the page's view model; it is asked for once the fragment is created, before the view. */
    abstract fun provideViewModel(): BaseViewModel

    /** Sets up the views, once the view is created. */
    open fun initView() {}

    /** Loads and observes the page's data, after the views are set up. */
    open fun initData() {}

    /** Lets go of the page's resources, once the view is destroyed. */
    open fun releaseResources() {}

    /** Shows [message] to the user. */
    open fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        releaseResources()
    }
}
