/*
 * Shows a list of notifications in a RecyclerView and lets the user select and delete them. Three
 * LiveData streams on NotifyDataManager drive the adapter and switch between the empty view and
 * the content view. The view model's enabled and selectAll flags drive the clean icon, the delete
 * button and the shared selectedList. setupViews wires the listeners and the adapter, and then
 * initData starts NotificationWatcherService and plays an animation. When the view is torn down,
 * the item and clear events are reset, because LiveData would otherwise replay its last value to
 * the next observer.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.CoroutineUtils
import app.ui.mvvm.BindingFragment
import core.scenes.common.router.navigateToUrl
import core.scenes.tools.R
import core.scenes.tools.databinding.NotifyContentBinding
import core.scenes.tools.ui.scene.model.tool.newtool.adapter.NotifyAdapter
import core.scenes.tools.ui.scene.model.tool.newtool.entity.NotifyListEvent
import app.session.model.SessionInfo
import core.scenes.tools.ui.scene.model.tool.newtool.entity.StateValue
import core.scenes.tools.ui.scene.model.tool.newtool.entity.ValueConsumerState
import core.scenes.tools.ui.scene.model.tool.newtool.helper.AnimationHelper
import core.scenes.tools.ui.scene.model.tool.newtool.helper.notify.NotifyDataManager
import app.notification.tracker.SwipeCallback
import app.notify.ui.DeleteSelectedClickListener
import core.scenes.tools.ui.scene.model.tool.newtool.view.notify.listener.ItemSelectedAction
import app.notify.ui.NotifyContentClickListener
import app.notify.ui.RemoveItemAction
import core.scenes.tools.ui.scene.model.tool.newtool.viewmodel.NotifyViewModel
import core.scenes.tools.ui.scene.model.tool.newtool.viewmodel.NotifyViewModelFactory
import app.media.model2.ValueConsumer
import app.bootstrap.EventDispatcher
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O
import androidx.recyclerview.widget.ItemTouchHelper
import app.su.NotificationWatcherService

/**
 * Registered under an ARouter path, so it can be opened by path rather than by class reference.
 */
@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BindingFragment<NotifyContentBinding, NotifyViewModel>() {

    companion object

    /**
     * Built lazily on the first read of value; setupViews attaches its swipe listener.
     */
    private val state = CoroutineUtils.createLazy { SwipeCallback() }

    /**
     * Only getAdapter reads this, so the adapter is created on first use and shared by the
     * RecyclerView and all observers.
     */
    private val adapter = CoroutineUtils.createLazy { NotifyAdapter() }

    /**
     * Receives true once the animation started in initData finishes; while null, nothing is
     * notified.
     */
    var onResult: ValueConsumer<Boolean>? = null

    override fun createViewModel(): NotifyViewModel {
        // The factory builds the view model, and the provider scopes it to this fragment so it
        // outlives configuration changes.
        return ViewModelProvider(this, NotifyViewModelFactory()).get(NotifyViewModel::class.java)
    }

    override fun observeEvents() {
        val contentBinding = binding
        // A full list reload; an event whose items are null changes nothing.
        NotifyDataManager.listEvent.observe(this, Observer<NotifyListEvent> { event ->
            val items = event.items
            if (items != null) {
                val hasItems = items.isNotEmpty()
                if (hasItems) {
                    getAdapter().setSelected(items)
                    getAdapter().clearSelection()
                    // Setting enabled to true fires the enabled observer below, which copies the
                    // adapter's selected items into selectedList.
                    viewModel.setEnabled(true)
                }
                contentBinding.emptyView.visibility = if (hasItems) View.VISIBLE else View.GONE
                contentBinding.contentView.visibility = if (!hasItems) View.VISIBLE else View.GONE
            }
        })

        // Events are ignored until loaded is true; value true shows the content and turns
        // selection off, and false shows the empty view.
        NotifyDataManager.clearEvent.observe(this, Observer<StateValue> { event ->
            if (event.loaded) {
                if (event.value) {
                    contentBinding.emptyView.visibility = View.GONE
                    contentBinding.contentView.visibility = View.VISIBLE
                    viewModel.setEnabled(false)
                } else {
                    contentBinding.emptyView.visibility = View.VISIBLE
                    contentBinding.contentView.visibility = View.GONE
                }
            }
        })

        // A single-item update: visible inserts the item at the top, otherwise the first equal
        // item is removed. Events that are inactive or carry a null info are skipped, which makes
        // the reset posted in onDestroyView harmless.
        NotifyDataManager.itemChangeEvent.observe(this, Observer<ValueConsumerState> { event ->
            val item = event.info
            if (item != null && event.active) {
                val notifyAdapter = getAdapter()
                if (event.visible) {
                    notifyAdapter.items.add(0, item)
                    notifyAdapter.notifyItemInserted(0)
                    // Going from 0 to 1 item also triggers a full rebind, not just the insert
                    // animation.
                    if (notifyAdapter.items.size == 1) {
                        notifyAdapter.notifyDataSetChanged()
                    }
                    // 通知展示到最上方
                    contentBinding.recyclerView.scrollToPosition(0)
                } else {
                    val index = notifyAdapter.items.indexOf(item)
                    if (index != -1 && index < notifyAdapter.items.size) {
                        notifyAdapter.items.removeAt(index)
                        notifyAdapter.notifyItemRemoved(index)
                        if (notifyAdapter.items.size == 0) {
                            notifyAdapter.notifyDataSetChanged()
                        }
                        // Example: after removing index 2 from a list that now holds 5, positions
                        // 2 to 4 are rebound so they show their new positions.
                        notifyAdapter.notifyItemRangeChanged(index, notifyAdapter.items.size - index)
                    }
                }
            }
        })

        // True shows the sure icon, enables delete and saves the current selection. False shows
        // the cancel icon and disables delete without touching selectedList.
        viewModel.enabled.observe(this, object : Observer<Boolean> {
            override fun onChanged(o: Boolean) {
                binding.cleanIcon.setImageResource(if (o) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel)
                updateCleanButton(o)
                if (o) {
                    setItems(getAdapter().getSelectedItems())
                }
            }

        })

        viewModel.selectAll.observe(this, object : Observer<Boolean> {
            override fun onChanged(o: Boolean) {
                val selectItems = getAdapter().getSelectedItems()
                // Example: 5 of 5 selected takes the first branch, 3 of 5 the second, and 0 of 5
                // the third. An empty list counts as all selected, because 0 equals 0.
                if (selectItems.size == getAdapter().items.size) {
                    viewModel.setEnabled(true)
                } else if (selectItems.isNotEmpty()) {
                    binding.cleanIcon.setImageResource(R.drawable.ic_notify_cancel)
                    // A partial selection keeps delete enabled but shows the cancel icon rather
                    // than the sure icon.
                    updateCleanButton(true)
                    setItems(selectItems)
                } else {
                    viewModel.setEnabled(false)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posting inactive and unloaded values means the observers of a recreated view skip these
        // replayed events.
        NotifyDataManager.itemChangeEvent.postValue(ValueConsumerState(null, false, false))
        NotifyDataManager.clearEvent.postValue(StateValue(false, false))
    }

    override fun setupViews() {
        EventDispatcher.dispatch(oo00000O(byteArrayOf(), 177))
        val contentBinding = binding
        state.value.onSwipeListener = RemoveItemAction(this)
        contentBinding.selectAll.setOnClickListener(NotifyContentClickListener(this))
        getAdapter().onSwipe = ItemSelectedAction(this)
        contentBinding.deleteButton.setOnClickListener(DeleteSelectedClickListener(this))
        binding.titleBar.apply {
            setTitle(oo00000O(byteArrayOf(), 197))
            setBarBackgroundColor(R.color.notify_color)
            // Left closes the host activity; right navigates to a URL from the host activity.
            setClickListeners(left = {
                requireActivity().finish()
            }, right = {
                requireActivity().navigateToUrl(oo00000O(byteArrayOf(), 146))
            })
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NotifyContentFragment.getAdapter()
        }
        ItemTouchHelper(state.value)
    }

    override fun initData() {
        val context = requireContext()
        context.startService(Intent(context, NotificationWatcherService::class.java))
        // The completion block is the only place onResult is invoked.
        AnimationHelper.play(binding.lottieView, oo00000O(byteArrayOf(), 22), 0) {
            onResult?.accept(true)
        }
    }

    override val layoutId: Int get() {
        return R.layout.notify_fragment_content
    }

    override fun onViewCleared() {

    }

    fun getAdapter(): NotifyAdapter = adapter.value

    private fun updateCleanButton(packageEnabled: Boolean) {
        // The background and the enabled flag change together, so the button's look matches
        // whether it can be tapped.
        binding.deleteButton.background = ContextCompat.getDrawable(requireContext(), if (packageEnabled)
            R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt)
        binding.deleteButton.isEnabled = packageEnabled
    }

    // 保存当前选中的通知
    private fun setItems(items: List<SessionInfo>) {
        // Clearing before adding replaces the shared list, so calling this again with the same
        // selection does not duplicate entries.
        NotifyDataManager.selectedList.apply {
            clear()
            addAll(items)
        }
    }

}
