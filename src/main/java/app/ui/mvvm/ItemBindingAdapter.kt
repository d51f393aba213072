/*
 * Binds RecyclerView items through DataBinding: each BindingViewHolder attaches a binding to its
 * item view, and onBindViewHolder passes it the item.
 */
package app.ui.mvvm

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.base.ui.ItemClickCallback
import androidx.databinding.DataBindingUtil

/**
 * RecyclerView adapter for MVVM items using DataBinding.
 * Binds each item through its view holder's binding.
 */
abstract class ItemBindingAdapter<T>() :
    ItemClickCallback<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        open val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast; a holder that is not a BindingViewHolder throws ClassCastException.
        holder as BindingViewHolder<T>
        holder.bind(item)
        // Applies the bound values now rather than on the next frame.
        holder.binding.executePendingBindings()
    }
}
