/*
 * Shows a two-column grid of tool menu entries taken from a ToolsViewModel shared with the host
 * activity, and turns the torch off when the fragment stops or its view is destroyed. setupViews
 * prepares the header, the TorchController camera manager and the grid layout. observeEvents then
 * refills the lazily built adapter each time the view model publishes a ToolList. Clicks go to a
 * ToolsClickListener that holds both this fragment and the adapter.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import lib.text.codec.impl.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import app.context.AppContextUtils
import app.ui.mvvm.BindingFragment
import app.scenes.LayoutIds
import com.app.scenes.databinding.ToolsBinding
import app.scenes.tools.ui.ToolsClickListener
import app.scenes.tools.ui.ToolsViewModel
import app.scenes.tools.ui.ToolsViewModelFactory
import app.cleanup.tools.menu.item.ToolMenuAdapter
import app.tools.cleanup.model.ToolItem
import app.tools.cleanup.model.ToolList
import app.scenes.tools.ui.torch.TorchController
import com.base.ktx.utils.ext.delegate.lazyNone
import app.util.log.MessageLogger
import ui.delegate.MultiTypeAdapter
import app.util.text.codec.cipher.StringCipher
import app.guard.reflect.cipher.ReflectCipher as ReflectCaller
import app.core.permission.PermissionLogger

/**
 *  tools interaction
 *
 */
@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BindingFragment<ToolsBinding, ToolsViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringCipher.decode(byteArrayOf(), 4)
        }
    }

    /**
     * Built on first access, so the click listener gets the same adapter instance that it is
     * registered into. ToolItem entries are drawn by ToolMenuAdapter.
     */
    @JvmField
    val adapterDelegate: Lazy<MultiTypeAdapter> = lazyNone {
        val adapter = MultiTypeAdapter()
        adapter.register(
            ToolItem::class.java,
            ToolMenuAdapter().also {
                it.bucketListener = ToolsClickListener(this, adapter)
            }
        )
        adapter
    }
    val adapter: MultiTypeAdapter by adapterDelegate


    override fun createViewModel(): ToolsViewModel {
        // Scoped to requireActivity(), so the view model outlives this fragment's views and is
        // shared with the activity's other fragments. Calling it before the fragment is attached
        // throws IllegalStateException.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun observeEvents() {
        super.observeEvents()
        MessageLogger.logWarning(
            TextDecoder.decode(byteArrayOf(), 181),
            TextDecoder.decode(byteArrayOf(), 67) + this
        )
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the binding is never touched after that.
        viewModel.menuData.observe(
            viewLifecycleOwner,
            Observer<ToolList> {
                val fragment = this@ToolsFragment
                val index = DEFAULT_INDEX
                // attach the adapter only when the list has none yet
                if (ReflectCaller.callMethod(byteArrayOf(), 70, fragment.binding.recyclerView) == null) {
                    fragment.binding.recyclerView.adapter = fragment.adapter
                }
                // A fresh list is built on every emission. A ToolList with null items therefore
                // empties the grid instead of leaving stale entries.
                val items = mutableListOf<ToolItem>()
                it.items?.let { list ->
                    items.addAll(list)
                }
                fragment.adapter.items = items
                fragment.adapter.notifyDataSetChanged()
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is turned off both here and in onStop, so it goes off when the screen moves to
        // the background as well as when its view is torn down. Cells are then rebound.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override val layoutId: Int get() = LayoutIds.cleanupx_fragment_tools

    override fun setupViews() {
        PermissionLogger.log(TextDecoder.decode(byteArrayOf(), 0), false)

        MessageLogger.logWarning(
            TextDecoder.decode(byteArrayOf(), 193),
            StringCipher.decode(byteArrayOf(), 171) + this
        )

        TorchController.torchEnabled = false
        // The camera manager comes from the application context rather than the fragment. The cast
        // throws ClassCastException if the returned service is not a CameraManager.
        TorchController.cameraManager = AppContextUtils.getAppContext()
            .getSystemService(TextDecoder.decode(byteArrayOf(), 2)) as CameraManager
        TorchController.torchEnabled = false

        binding.header.also {
            it.container.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 95)))
            it.toolbar.also { toolbar ->
                toolbar.title = TextDecoder.decode(byteArrayOf(), 60)
                toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // If the fragment is detached, activity is null and the click does
                        // nothing.
                        activity?.onBackPressed()
                    }
                })
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onInvisible() {
        // Becoming invisible only logs. Unlike onStop, it does not switch the torch off.
        MessageLogger.logWarning(
            StringCipher.decode(byteArrayOf(), 15),
            TextDecoder.decode(byteArrayOf(), 208) + this
        )
    }

    /**
     * Nothing is released here. The adapter lives as long as the fragment, and each new view's
     * list gets it again through the null check in observeEvents.
     */
    override fun onViewCleared() {}
}
