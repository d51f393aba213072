package app.client.common.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Base fragment whose content is the data binding of [getLayoutId]; once the view is created it sets up
 * the views, observes the view model and reads its arguments, in that order.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B

    val viewModel: VM by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun setupViews()

    abstract fun observeViewModel()

    abstract fun readArguments()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        readArguments()
    }
}
