/*
 * Shows a focusable popup holding a vertical list of sort options, each drawn through data binding
 * with a highlighted title and a check icon when selected. The init block inflates the popup
 * layout, registers SortItemBinder with the shared adapter, gives the binder a click listener
 * built from this window, and then sizes and configures the popup. A click on a row is routed from
 * its view holder back to that listener with the clicked position and item. The popup's touch
 * interceptor is also built from this window.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cleanup.base.R
import app.cleanup.base.databinding.CleanupSortItemBinding
import app.cleanup.common.binder.binding.DataBindingItemBinder
import app.cleanup.common.utils.ResourceUtil
import app.book.model.ListenerBinding as SortItem
import app.ui.popup.SortItemClickListener
import app.ui.popup.SortPopTouchListener as SortTouchInterceptor
import app.core.di.AppComponentHolder.baseAppComponent

import ui.delegate.MultiTypeAdapter

class SortPopWindow(
    val context: Context
) : PopupWindow(context) {
    var title = ""
    val adapter = MultiTypeAdapter()
    var recyclerView: RecyclerView? = null

    init {
        var view = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)
        var callback = SortItemBinder().apply {
            onItemClickListener = SortItemClickListener(this@SortPopWindow)
        }
        adapter.register(SortItem::class.java, callback)
        // findViewById may return null, and in that case the list is left without a layout manager
        // or adapter.
        recyclerView?.let {
            var layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.layoutManager = layoutManager
            it.adapter = adapter
        }

        contentView = view
        var scale = baseAppComponent.context().resources.displayMetrics.density
        // Converts 136 dp to pixels with rounding: at density 1.5 this is 204 + 0.5, which
        // truncates to 204.
        width = (136 * scale + 0.5f).toInt()
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable())
        setTouchInterceptor(SortTouchInterceptor(this))
    }


    class SortItemBinder : DataBindingItemBinder<SortItem>() {


        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            var view = inflater.inflate(R.layout.cleanup_sort_item, parent, false)
            var ret = SortViewHolder(view)
            return ret

        }


        inner class SortViewHolder(view: View) : BindingViewHolder(view) {
            override fun bind(data: SortItem) {
                (binding as CleanupSortItemBinding).apply {
                    titleText.text = data.title
                    if (data.visible) {
                        var color = R.color.cleanup_junk_health
                        var colorStateList = ResourcesCompat.getColorStateList(ResourceUtil.getResources(), color, null)
                        titleText.setTextColor(colorStateList)
                        selectedIcon.visibility = View.VISIBLE
                    } else {
                        var color = R.color.cleanup_subtitle
                        var colorStateList = ResourcesCompat.getColorStateList(ResourceUtil.getResources(), color, null)
                        titleText.setTextColor(colorStateList)
                        // INVISIBLE rather than GONE keeps the space the icon takes in the row's
                        // layout.
                        selectedIcon.visibility = View.INVISIBLE
                    }
                }
            }
            init {
                itemView.setOnClickListener {
                    this@SortItemBinder.onItemClickListener?.apply {
                        // layoutPosition is read at click time, so the item passed to the listener
                        // is looked up in the adapter's current list rather than captured when the
                        // holder was bound.
                        var pos = layoutPosition
                        var item = this@SortItemBinder.getAdapter().items[pos] as SortItem
                        onItemClick(it, pos,
                                item)
                    }
                }
            }
        }


    }
}
