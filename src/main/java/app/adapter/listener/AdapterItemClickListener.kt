package app.adapter.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Told which row of a list adapter was tapped. */
interface AdapterItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
}
