package o0Oo0O00.Ooooo0o.oOOooOoo

import androidx.recyclerview.widget.RecyclerView
import ui.delegate.ItemBinder

/** The item binder of the multi-type list adapter under the names its callers use: [o0000oO] binds an item. */
abstract class o0000oO<T, VH : RecyclerView.ViewHolder> : ItemBinder<T, VH>() {

    /** onBindViewHolder: shows [item] in [holder]. */
    abstract fun o0000oO(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) {
        o0000oO(holder, item)
    }
}
