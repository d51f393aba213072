/*
 * Item binder base for data-bound rows. Each holder binds its view when constructed, and
 * onBindViewHolder hands the item over, then executes pending bindings so views update at once.
 */
package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import ui.delegate.ItemBinder
import androidx.databinding.DataBindingUtil

abstract class BaseBindingAdapter<T> : ItemBinder<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).let {
            val binding = it.binding
            it.bindItem(item)
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        @Suppress("UNCHECKED_CAST")
        val binding = DataBindingUtil.bind<DB>(view)!! as DB

        abstract fun bindItem(item: T)
    }

}
