package app.cleanup.common.binder.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.base.ui.ItemClickCallback

/**
 * An item binder whose view holders are [BindingViewHolder]s: each holds the data binding of its
 * item view and binds the item to it; clicks are reported to [onItemClickListener].
 */
abstract class DataBindingItemBinder<T> : ItemClickCallback<T, RecyclerView.ViewHolder>() {

    /** The listener the view holders report item clicks to; the same as [bucketListener]. */
    var onItemClickListener: BucketListener?
        get() = bucketListener
        set(value) {
            bucketListener = value
        }

    /** View holder of one item: the binding of its view, and how an item is bound to it. */
    abstract inner class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding =
            DataBindingUtil.getBinding<ViewDataBinding>(view) ?: DataBindingUtil.bind<ViewDataBinding>(view)!!

        abstract fun bind(data: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        @Suppress("UNCHECKED_CAST")
        holder as DataBindingItemBinder<T>.BindingViewHolder
        holder.bind(item)
        holder.binding.executePendingBindings()
    }
}
