/*
 * Shows a two-column grid of tool menu items taken from a view model shared with the host
 * activity, and switches the torch off when the view is destroyed or the fragment stops.
 * setupViews gives TorchController a CameraManager, colours and titles the app bar and sets the
 * grid layout. observeEvents then subscribes to menuData, attaching the adapter on the first
 * delivery and replacing its items on each update. The lazy adapter has one binder, for ToolItem,
 * whose click listener receives both the fragment and the adapter.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.util.log.MessageLogger
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.context.AppContextUtils
import app.scenes.LayoutIds
import com.app.scenes.databinding.ToolsBinding as ToolsTabBinding
import app.scenes.tools.ui.ToolsTabClickListener
import app.scenes.tools.ui.ToolsViewModel
import app.scenes.tools.ui.ToolsViewModelFactory
import app.cleanup.tools.menu.item.ToolMenuAdapter
import app.tools.cleanup.model.ToolItem
import app.tools.cleanup.model.ToolList
import app.scenes.tools.ui.torch.TorchController
import common.text.TextResources
import app.util.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import ui.delegate.MultiTypeAdapter

@Route(path = "/cleanupx/fragment/tab_home")
class ToolsTabFragment : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>(){

    override val layoutId: Int get() {
        return LayoutIds.cleanupx_fragment_tools
    }

    /**
     * Created on first access and then kept for the fragment instance, so the same adapter is
     * reused if the view is recreated.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            val binder = ToolMenuAdapter()
            binder.listener = ToolsTabClickListener(this@ToolsTabFragment, this)
            this.register(ToolItem::class.java, binder)
        }
    }
    //======================================================override================================================================//

    override fun createViewModel(): BaseViewModel {
        // Scoped to requireActivity(), so the ToolsViewModel is shared with the activity and
        // outlives this fragment's view; calling this before the fragment is attached throws.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }


    override fun onViewCleared() {
        MessageLogger.logInfo(
            TextResources.decode(byteArrayOf(), 39),
            StringCipher.decode(byteArrayOf(), 103) + this
        )
    }

    override fun observeEvents() {
        super.observeEvents()

        MessageLogger.logInfo(
            StringCipher.decode(byteArrayOf(), 141),
            StringCipher.decode(byteArrayOf(), 203) + this
        )

        (viewModel as ToolsViewModel).menuData.observe(viewLifecycleOwner,object : Observer<ToolList> {
            override fun onChanged(t: ToolList) {
                // The adapter is attached on the first emission rather than in setupViews, so the
                // grid has no adapter until menu data arrives.
                if ((binding as ToolsTabBinding).recyclerView.adapter == null){
                    (binding as ToolsTabBinding).recyclerView.adapter = adapter
                }
                // A fresh list is built on each emission; a null items field gives an empty grid
                // instead of an error.
                val items = ArrayList<Any>()
                t.items?.let {
                    items.addAll(it)
                }
                adapter.items = items

                // A full refresh is used because the whole item list is swapped at once.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is turned off here and in onStop, and the rows are redrawn afterwards.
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

    override fun setupViews() {
        MessageLogger.logInfo(
            StringCipher.decode(byteArrayOf(), 87),
            StringCipher.decode(byteArrayOf(), 72) + this
        )
        // torchEnabled is set to false both before and after cameraManager is assigned.
        TorchController.torchEnabled = false
        // If the service lookup returns null, a NullPointerException is thrown, so TorchController
        // never gets a null manager.
        val systemService = AppContextUtils.getAppContext().getSystemService(TextResources.decode(byteArrayOf(), 2))
            ?: throw NullPointerException(
                StringCipher.decode(byteArrayOf(), 157)
            )
        TorchController.cameraManager = systemService as CameraManager
        TorchController.torchEnabled = false
        (binding as ToolsTabBinding).appBar.appBarLayout.setBackgroundColor(Color.parseColor(TextResources.decode(byteArrayOf(), 17)))

        (binding as ToolsTabBinding).appBar.toolbar.apply {
            this.title = TextResources.decode(byteArrayOf(), 100)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            this.navigationIcon = null
        }
        (binding as ToolsTabBinding).recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun initData() {
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        /**
         * Runs once, when the companion is first loaded; the decoded result is not kept.
         */
        init {
            StringCipher.decode(byteArrayOf(), 132)
        }
    }
}
