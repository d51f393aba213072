package ui.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An [ItemDelegate] that creates its view holders from a [LayoutInflater]:
 * [createViewHolder] and [bindViewHolder] hand on to [onCreateViewHolder] and [onBindViewHolder].
 */
abstract class ItemBinder<T, VH : RecyclerView.ViewHolder> : ItemDelegate<T, VH>() {

  abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

  abstract fun onBindViewHolder(holder: VH, item: T)

  override fun createViewHolder(context: Context, parent: ViewGroup): VH {
    return onCreateViewHolder(LayoutInflater.from(context), parent)
  }

  override fun bindViewHolder(holder: VH, item: T) {
    onBindViewHolder(holder, item)
  }
}
