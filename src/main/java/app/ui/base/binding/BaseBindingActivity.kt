/*
 * Activity base that sets its content view through data binding in initView, tied to this
 * activity's lifecycle, and creates its view model lazily on first access. In onDestroy the
 * binding is unbound and its lifecycle owner cleared.
 */
package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil

abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {

    private val viewModelLazy by lazy { createViewModel() }

    private lateinit var binding: T

    val viewModel get() = viewModelLazy

    /**
     * Reading this before initView runs throws, because binding is lateinit.
     */
    val dataBinding get() = binding

    abstract fun getLayoutId(): Int;

    abstract fun createViewModel(): VM;

    override fun initView() {
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as T
        dataBinding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.unbind()
        dataBinding.setLifecycleOwner(null)
    }
}
