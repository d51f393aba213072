/*
 * Gives activities a DataBinding layout paired with a ViewModel that createViewModel builds on
 * first read of viewModel through viewModelLazy. onCreate inflates layoutId, makes the activity
 * the binding's lifecycle owner and lets FinishActivityObserver react to finishEvent; onDestroy
 * unbinds.
 */
package app.ui.mvvm

import androidx.databinding.ViewDataBinding
import app.util.CoroutineUtils
import app.core.base.ui.BaseActivity
import androidx.databinding.DataBindingUtil

/**
 * Base activity that uses DataBinding with ViewModel.
 * Subclasses indicate layout resource and create their ViewModel.
 */
abstract class BindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: T
    val viewModelLazy: Lazy<VM> = CoroutineUtils.lazyValue { createViewModel() }
    val viewModel: VM get() = viewModelLazy.value

    companion object {
        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 153)
        }
    }

    override fun onCreate() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.setLifecycleOwner(this)

        // Observe finish event
        viewModel.finishEvent.observe(this, FinishActivityObserver<Any?>(this))
    }

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
