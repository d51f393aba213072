/*
 * Fragment base that inflates its layout with data binding in onCreateView and creates its view
 * model lazily, once per fragment instance. The binding is reassigned on each view creation and
 * released in onDestroyView. That release is guarded because binding is lateinit and may never
 * have been set.
 */
package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseFragment
import androidx.databinding.DataBindingUtil

abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {


    private val viewModelLazy by lazy { createViewModel() }

    private lateinit var binding: T

    val viewModel get() = viewModelLazy

    val dataBinding get() = binding

    abstract fun getLayoutId(): Int;

    abstract fun createViewModel(): VM;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as T
        // Using the view's lifecycle rather than the fragment's stops binding updates once the
        // view is destroyed, even while the fragment itself lives on.
        dataBinding.setLifecycleOwner(viewLifecycleOwner)
        return dataBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            dataBinding.unbind()
            dataBinding.setLifecycleOwner(null)
        }
    }
}
