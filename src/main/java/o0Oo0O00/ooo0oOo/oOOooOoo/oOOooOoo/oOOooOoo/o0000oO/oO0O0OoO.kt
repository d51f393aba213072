package o0Oo0O00.ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.o0000oO

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** A click on the item at [position] of a [BaseQuickAdapter] list (the list library's OnItemClickListener). */
fun interface oO0O0OoO {
    fun oOOooOoo(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
