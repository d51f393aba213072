package com.scenes.lib.ui.scenes.model.tools.newtools.adapter.notify

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.session.model.MenuItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scenes.lib.R

/** Rows of the notification cleaner's apps: icon, name and whether the app is cleaned. */
class NotifyAppAdapter : BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.notify_item_app) {

    /** Told of a tap on a row or on its check box: (item, position, tapped view). */
    var itemClickListener: ((MenuItem, Int, View) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<ImageView>(R.id.iv_icon).setImageDrawable(item.icon)
        holder.getView<CheckBox>(R.id.cb_status).isChecked = item.checked
        val click = View.OnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                itemClickListener?.invoke(data[position], position, view)
            }
        }
        holder.getView<View>(R.id.root_view).setOnClickListener(click)
        holder.getView<View>(R.id.cb_status).setOnClickListener(click)
    }

    /** Shows [list] in place of the rows. */
    fun setListData(list: List<MenuItem>) {
        setList(list)
    }

    /** Shows [list] in place of the rows. */
    fun setData(list: List<MenuItem>) {
        setList(list)
    }
}
