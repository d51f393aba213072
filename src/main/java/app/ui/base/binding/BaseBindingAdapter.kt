package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import o0Oo0O00.Ooooo0o.oOOooOoo.o0000oO
import androidx.databinding.DataBindingUtil

abstract class BaseBindingAdapter<T> : o0000oO<T, RecyclerView.ViewHolder>() {

    override fun o0000oO(holder: RecyclerView.ViewHolder, item: T) {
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
