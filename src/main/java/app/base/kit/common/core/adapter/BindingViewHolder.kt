package app.base.kit.common.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A view holder that keeps the data binding of its item view and binds an item to it. */
abstract class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    abstract fun bindItem(item: Any?, position: Int)
}
