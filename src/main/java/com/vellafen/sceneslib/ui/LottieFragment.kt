package com.vellafen.sceneslib.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.core.base.ui.BaseFragment
import app.media.model2.ValueConsumer
import app.ui.mvvm.BaseViewModel

/**
 * Base fragment of a scene page shown with a Lottie animation: its content is the binding of
 * [layoutId] and its view model is made by [createViewModel]. Once the data is loaded it plays
 * the page's sequence: the scene ([showScene]), then the task ([showTask]), then the loop
 * ([showLoop]); each step goes on to the next when it hands a value to its consumer, and the
 * result of the loop is handed to [setLoading].
 */
abstract class LottieFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var binding: T

    /** The page's view model, made once by [createViewModel]. */
    val baseViewModel: VM by lazy { createViewModel() }

    /** Layout of the page's content. */
    abstract val layoutId: Int

    abstract fun createViewModel(): VM

    /** Plays the scene's animation; [next] goes on to the task. */
    open fun showScene(next: ValueConsumer<Boolean>) {
        next.accept(true)
    }

    /** Shows the task; [next] goes on to the loop. */
    open fun showTask(next: ValueConsumer<Boolean>) {
        next.accept(true)
    }

    /** Plays the loop until the task ends; [next] ends the sequence with its result. */
    open fun showLoop(next: ValueConsumer<Boolean>) {
        next.accept(true)
    }

    /** Called with the result once the sequence has ended. */
    open fun setLoading(b: Boolean) {}

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.getRoot()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeEvents()
        return view
    }

    /** Observes the view model: closes the page when it asks to finish and reloads when its content changes. */
    open fun observeEvents() {
        baseViewModel.finishEvent.observe(viewLifecycleOwner, Observer { finish ->
            if (finish == true) {
                activity?.finish()
            }
        })
        baseViewModel.contentEvent.observe(viewLifecycleOwner, Observer {
            onContentChanged()
        })
    }

    /** Starts the scene → task → loop sequence. */
    override fun initData() {
        super.initData()
        showScene(once { showTask(once { showLoop(once { result -> setLoading(result) }) }) })
    }

    // A consumer that passes on only the first value it is handed (a step may be ended twice).
    private fun once(block: (Boolean) -> Unit): ValueConsumer<Boolean> {
        var done = false
        return ValueConsumer { value ->
            if (!done && isAdded) {
                done = true
                block(value)
            }
        }
    }

    override fun onViewCleared() {}

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        onViewCleared()
    }
}
