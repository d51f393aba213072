package com.mc.cpyr.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.viewmodel.BaseViewModel

/**
 * Base fragment whose content is the data binding made by [onCreateBinding]; once the view is
 * created it asks for the page's view model ([getViewModel]) and sets up the views in [initViews].
 * A page that gives no binding shows nothing and gets [onEmptyHook] instead.
 */
abstract class BaseFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    /** The content's binding, while the view exists. */
    fun binding(): ViewDataBinding? = binding

    /** Creates the content's binding; null for a page without content. */
    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    /** The page's view model, if it has one. */
    open fun getViewModel(): BaseViewModel? = null

    /** Sets up the views, once the view is created. */
    open fun initViews() {}

    /** Called instead of [initViews] when [onCreateBinding] gave no content. */
    open fun onEmptyHook() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = onCreateBinding(inflater, container)
        binding = created
        created?.setLifecycleOwner(viewLifecycleOwner)
        return created?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()
        if (binding != null) {
            initViews()
        } else {
            onEmptyHook()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
