package com.vellafen.baselib.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.mvvm.BaseViewModel

/**
 * Base fragment whose content is the data binding of [getLayoutId] and whose view model is made by
 * [createViewModel]; once the view is created it sets up the views in [initView], then calls
 * [onViewReady]; [onViewCleared] is called when the view is destroyed.
 */
abstract class BaseFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    /** The page's view model, made once by [createViewModel]. */
    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    /** Sets up the views, once the view is created. */
    open fun initView() {}

    /** Called after [initView]. */
    open fun onViewReady() {}

    /** Lets go of the references to the view, once it is destroyed. */
    open fun onViewCleared() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
        initView()
        onViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        onViewCleared()
    }
}
