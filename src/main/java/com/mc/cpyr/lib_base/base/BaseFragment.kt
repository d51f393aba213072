package com.mc.cpyr.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.viewmodel.BaseViewModel

/**
 * Base fragment whose content is the data binding made by [onCreateBinding]. Once the view is
 * created it asks for the view model ([createViewModel]) and loads the page in [initData]; on
 * resume it calls [onFirstVisible] the first time after the view was made, and [onVisibleChanged]
 * each time.
 */
abstract class BaseFragment : Fragment() {

    /** The content's binding; set in [onCreateView]. */
    lateinit var binding: ViewDataBinding

    private var firstVisible = true

    /** Creates the content's binding. */
    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** The page's view model. */
    abstract fun createViewModel(): BaseViewModel

    /** Sets up the views and loads the page's data, once the view is created. */
    abstract fun initData()

    /** Called on the first resume after the view was created. */
    open fun onFirstVisible() {}

    /** Called each time the page is resumed. */
    open fun onVisibleChanged() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onCreateBinding(inflater, container)
        binding.setLifecycleOwner(viewLifecycleOwner)
        firstVisible = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModel()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
        onVisibleChanged()
    }
}
