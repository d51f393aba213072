package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseActivity
import oOOOooo0.Ooooo.oo00oOo

abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {

    private val viewModelLazy by lazy { createViewModel() }

    private lateinit var binding: T

    val viewModel get() = viewModelLazy

    val dataBinding get() = binding

    abstract fun getLayoutId(): Int;

    abstract fun createViewModel(): VM;

    override fun initView() {
        @Suppress("UNCHECKED_CAST")
        binding = oo00oOo.oo00oOo<ViewDataBinding>(this, getLayoutId()) as T
        dataBinding.O0000O0O(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.o00o0oOo()
        dataBinding.O0000O0O(null)
    }
}
