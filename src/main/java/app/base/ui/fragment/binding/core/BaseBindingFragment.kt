package app.base.ui.fragment.binding.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base fragment whose content is a data binding made by [createBinding]; once the view is
 * created it sets up the views in [initView] and loads the data in [initData].
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    // Whether [onLazyLoad] already ran for the current view.
    private var lazyLoaded = false

    /** Creates the content's binding. */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /** Called once the fragment is created. */
    open fun onInit(savedInstanceState: Bundle?) {}

    /** Sets up the views, once the view is created. */
    open fun initView() {}

    /** Loads and observes the page's data, after the views are set up. */
    open fun initData() {}

    /** Called the first time the page is resumed after its view is created. */
    open fun onLazyLoad() {}

    /** Called each time the page is resumed. */
    open fun onVisible() {}

    /** Lets go of the references to the view, once it is destroyed. */
    open fun onViewCleared() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit(savedInstanceState)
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

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
        onVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        onViewCleared()
    }
}
