package o0Oo0O00.ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.o0000oO

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A click on a child view of the item at [position] (the list library's OnItemChildClickListener). */
interface oOOooOoo : OnItemChildClickListener {
    fun oo00oOo(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, position: Int)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        @Suppress("UNCHECKED_CAST")
        oo00oOo(adapter as BaseQuickAdapter<Any?, BaseViewHolder>, view, position)
    }
}
