/*
 * Hosts a popup-rule task list backed by a view model that is scoped to the activity, so other
 * fragments of that activity share its state. On view setup it logs a tracking event with the
 * configured source and writes an initial status line. It then starts the task coroutine and wires
 * three LiveData streams to observers. Those observers work through the public adapter, binding
 * and confirmCallback members.
 */
package app.scenes.task.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.common.ui.page.core.BaseBindingFragment
import app.storage4.Tracker as EventTracker
import app.client.main.databinding.TaskFragmentBinding
import app.menu.items.list.row.info.model.PopupRule
import app.delay.control.PopupScenesViewModel
import app.delay.control.showTaskCoroutine
import androidx.lifecycle.viewModelScope
import app.install.adapter.TaskItemAdapter
import app.media.model2.PairConsumer
import app.strings.StringDecoder
import app.strings.view.text.ViewStringHelper
import ui.delegate.MultiTypeAdapter
import kotlinx.coroutines.launch
import lib.support.text.decode.SupportUtils

class TaskFragment : BaseBindingFragment() {

    /**
     * Invoked and then cleared by ResultConsumer once the task coroutine reports a result.
     */
    var confirmCallback: PairConsumer<Fragment, Boolean>? = null

    /**
     * Lazy because requireActivity throws if the fragment is not yet attached, so the first access
     * must come after attachment.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * One adapter per fragment instance, with PopupRule items rendered by TaskItemAdapter and
     * attached to the RecyclerView later by TaskListObserver.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            @Suppress("UNCHECKED_CAST") register(PopupRule::class.java as Class<Any>, TaskItemAdapter())
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return TaskFragmentBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        EventTracker.trackEvent(
            viewModel.config.source,
            mapOf(StringDecoder.decode(byteArrayOf(), 132) to SupportUtils.decode(byteArrayOf(), 98))
        )
        val statusText = (binding as TaskFragmentBinding).statusText
        val builder = ViewStringHelper.builderForText(byteArrayOf(), 13, statusText)
        // Each byte is chained by XOR to the one before it
        val bytes = byteArrayOf()
        var index = 23
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (227.toByte().toInt() xor bytes[0].toInt()).toByte()
        statusText.text = builder.append(String(bytes, Charsets.UTF_8))
            .append(StringDecoder.decode(byteArrayOf(), 41)).toString()
        val taskViewModel = viewModel
        val callback = ResultConsumer<Boolean?>(this)
        // Running in viewModelScope, the coroutine is cancelled only when the view model is
        // cleared, not when this view is destroyed.
        taskViewModel.viewModelScope.launch { showTaskCoroutine(taskViewModel, callback) }
        // Only the layout manager is set here, because the adapter is attached when the first list
        // is emitted.
        with((binding as TaskFragmentBinding).recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.apply {
            // Binding to viewLifecycleOwner stops these observers when the view is destroyed, so
            // they never write to a stale binding.
            adLoadResult.observe(viewLifecycleOwner, StatusTextObserver(this@TaskFragment))
            pendingItems.observe(viewLifecycleOwner, TaskListObserver(this@TaskFragment))
            progress.observe(viewLifecycleOwner, PositionChangeObserver(this@TaskFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object {
        init {
            SupportUtils.decode(byteArrayOf(), 227)
        }
    }
}
