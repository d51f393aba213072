package app.base.ui.adapter.multi

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o0Oo0O00.ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.o0000oO.oO0O0OoO

/**
 * A list of items of several view types (the list library's BaseMultiItemQuickAdapter), with its
 * click listener and list setter under the names the callers use.
 */
abstract class BaseMultiItemAdapter<T : MultiItemEntity, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseMultiItemQuickAdapter<T, VH>(data) {

    /** Told of a click on an item (with its position). */
    var o0Oo0O00_4: oO0O0OoO? = null
        set(value) {
            field = value
            setOnItemClickListener(value?.let { listener ->
                object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        listener.oOOooOoo(adapter, view, position)
                    }
                }
            })
        }

    /** Shows [list] in place of the current items. */
    fun Ooooo0o(list: List<T>?) {
        setList(list)
    }
}
