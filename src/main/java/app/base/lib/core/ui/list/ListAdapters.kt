package app.base.lib.core.ui.list

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row that holds its [binding] and binds one item into it. */
abstract class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bindData(item: Any?, position: Int)
}

/** An adapter over a fixed list of items, with the inflater its rows are made with. */
abstract class ThumbnailAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, list: List<T>?) :
    RecyclerView.Adapter<VH>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private val items: List<T> = list ?: emptyList()

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
