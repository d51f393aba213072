package ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An [ItemBinder] for rows written without type parameters: [createViewHolder] makes the row's holder
 * and [bind] fills it with the item.
 */
abstract class ItemViewDelegate : ItemBinder<Any, RecyclerView.ViewHolder>() {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bind(holder: RecyclerView.ViewHolder, data: Any)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        bind(holder, item)
    }
}
