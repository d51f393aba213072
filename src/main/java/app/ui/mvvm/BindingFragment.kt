/*
 * Gives fragments a DataBinding layout paired with a lazily built ViewModel. inflateView stores
 * the binding, then onCreateView sets the view lifecycle owner and observeEvents subscribes to
 * finishEvent and contentEvent. onDestroyView unbinds, detaches the owner and calls the
 * onViewCleared hook.
 */
package app.ui.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.util.CoroutineUtils
import app.core.base.ui.BaseFragment
import app.util.text.codec.cipher.StringCipher
import androidx.databinding.DataBindingUtil
import java.util.Objects

/**
 * Base fragment that uses DataBinding with ViewModel.
 * Subclasses indicate layout resource and create their ViewModel.
 */
abstract class BindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var binding: T
    val viewModelLazy: Lazy<VM> = CoroutineUtils.lazyValue { createViewModel() }
    val viewModel: VM get() = viewModelLazy.value

    abstract val layoutId: Int

    override val menuResId: Int = 0

    companion object {
        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 37)
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and set in inflateView, so it must be assigned during this call;
        // reading it earlier throws UninitializedPropertyAccessException.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeEvents()
        return view
    }

    override fun onViewCleared() {
    }

    abstract fun createViewModel(): VM

    open fun observeEvents() {
        // Tying observers to viewLifecycleOwner drops them with each destroyed view, so a
        // recreated view does not collect duplicates.
        viewModel.finishEvent.observe(viewLifecycleOwner) { finish ->
            if (StringCipher.matches(byteArrayOf(), 165, finish)) {
                // activity is null once the fragment is detached, and then the event is ignored.
                activity?.finish()
            }
        }
        // A null content throws here, so onContentChanged only runs for non-null values.
        viewModel.contentEvent.observe(viewLifecycleOwner) { content ->
            Objects.requireNonNull(content)
            onContentChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards the case where inflateView never ran and binding was never assigned.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        onViewCleared()
    }
}
