package com.game.app.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.main.feature.core.viewmodel.BaseViewModel

/**
 * Base of the game pages: the content is the binding made by [createBinding]; once the view is created
 * the page observes its data in [initObservers], and the messages its view model posts are shown as
 * toasts. [onResetState] runs when the view goes.
 */
abstract class BaseVmFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    fun getBinding(): ViewDataBinding = binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getViewModel(): BaseViewModel

    abstract fun initObservers()

    abstract fun onResetState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        created.setLifecycleOwner(viewLifecycleOwner)
        binding = created
        return created.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().toastMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onResetState()
    }
}
