/*
 * Variant of the task menu with its own layout and PlusO1ItemHolder as the default holder.
 * getContentView must run before getRecyclerView or getTitleView, because both read the lateinit
 * binding it assigns. createAdapter wires one TaskState holder whose clicks launch the scene that
 * matches the item's type.
 */
package com.vellafen.template.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.header.LayoutIds
import app.cleanup.header.databinding.MenuPlus01Binding
import app.cleanup.item.PlusO1ItemHolder
import app.download.model.TaskState
import app.core.base.ui.ItemClickCallback
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.template.abs.AbsMenuView
import ui.delegate.MultiTypeAdapter
import androidx.databinding.DataBindingUtil

class MenuPlusTemplate01(context: Context) : AbsMenuView(context) {
    lateinit var binding: MenuPlus01Binding

    override fun getContentView(): View {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutIds.cleanup_menu_plus_template_01,
                null,
                false
            )
        return binding.root
    }

    override fun getRecyclerView(): RecyclerView {
        // Each call adds itemDecoration, if set, and replaces the layout manager with a vertical
        // LinearLayoutManager.
        return binding.recyclerView.also { view ->
            itemDecoration?.let { view.addItemDecoration(it) }
            view.layoutManager = LinearLayoutManager(view.context)
        }
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun createAdapter(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()

        // A menuCallback set before createAdapter is reused as it is, but its bucketListener is
        // overwritten below.
        if (menuCallback == null) {
            menuCallback = PlusO1ItemHolder()
        }

        adapter.register(TaskState::class, menuCallback!!.also {
            it.bucketListener = object : ItemClickCallback.BucketListener {
                override fun onItemClick(view: View, position: Int, item: Any) {
                    val taskState = item as TaskState
                    // A type with no scene gives null, so nothing launches, yet the keepCached
                    // handling below still runs.
                    ScenesManager.getInstance()
                        .getScenes(taskState.type)
                        ?.tryLaunch(context)
                    // keepCached items are handled once: the flag drops to false, addRecommendItem
                    // gets the type, and notifyItemChanged redraws only that position.
                    if (taskState.keepCached) {
                        taskState.keepCached = false
                        addRecommendItem(taskState.type)
                        adapter.notifyItemChanged(position)
                    }
                }

            }
        })

        return adapter
    }

}
